/*
 * View binding for the pageview_speedtest layout. inflate creates the layout's views and hands the
 * root to bind. bind looks up each of the eleven child views by id and returns a binding holding
 * them as public final fields, or throws if any one is missing. Callers can either inflate a fresh
 * page or bind an already inflated root, and both paths end in the same lookup.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

/**
 * Holds the views of pageview_speedtest, one page of the speed test report: the summary block and
 * the thread grid block. All of them are required.
 */
public final class PageviewSpeedtestBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once construction succeeds, because bind checks each view before calling the
   * constructor. Callers read these fields directly instead of calling findViewById.
   */
  @NonNull
  public final GridView gv;

  @NonNull
  public final LinearLayout lytRapportGridview;

  @NonNull
  public final LinearLayout lytRapportSpeedtest;

  @NonNull
  public final TextView txtSpeedtestAverageDown;

  @NonNull
  public final TextView txtSpeedtestAverageUp;

  @NonNull
  public final TextView txtSpeedtestInfo;

  @NonNull
  public final TextView txtSpeedtestInfoValue;

  @NonNull
  public final TextView txtSpeedtestMaxDown;

  @NonNull
  public final TextView txtSpeedtestMaxUp;

  @NonNull
  public final TextView txtSpeedtestText1;

  @NonNull
  public final TextView txtSpeedtestText2;

  /**
   * Private, so bind is the only way to build an instance. That guarantees every field was found
   * before construction.
   */
  private PageviewSpeedtestBinding(@NonNull LinearLayout rootView, @NonNull GridView gv,
      @NonNull LinearLayout lytRapportGridview, @NonNull LinearLayout lytRapportSpeedtest,
      @NonNull TextView txtSpeedtestAverageDown, @NonNull TextView txtSpeedtestAverageUp,
      @NonNull TextView txtSpeedtestInfo, @NonNull TextView txtSpeedtestInfoValue,
      @NonNull TextView txtSpeedtestMaxDown, @NonNull TextView txtSpeedtestMaxUp,
      @NonNull TextView txtSpeedtestText1, @NonNull TextView txtSpeedtestText2) {
    this.rootView = rootView;
    this.gv = gv;
    this.lytRapportGridview = lytRapportGridview;
    this.lytRapportSpeedtest = lytRapportSpeedtest;
    this.txtSpeedtestAverageDown = txtSpeedtestAverageDown;
    this.txtSpeedtestAverageUp = txtSpeedtestAverageUp;
    this.txtSpeedtestInfo = txtSpeedtestInfo;
    this.txtSpeedtestInfoValue = txtSpeedtestInfoValue;
    this.txtSpeedtestMaxDown = txtSpeedtestMaxDown;
    this.txtSpeedtestMaxUp = txtSpeedtestMaxUp;
    this.txtSpeedtestText1 = txtSpeedtestText1;
    this.txtSpeedtestText2 = txtSpeedtestText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, which is the same root inflate produced.
    return rootView;
  }

  @NonNull
  public static PageviewSpeedtestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageviewSpeedtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the result is the page root rather than the
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.pageview_speedtest, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a root bound directly.
    return bind(root);
  }

  @NonNull
  public static PageviewSpeedtestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    // Each lookup below sets id before searching. When a search returns null, the break leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.gv;
      // Searches the views under rootView by id. A null result means the view is absent from this
      // layout instance.
      GridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.lyt_rapport_gridview;
      LinearLayout lytRapportGridview = ViewBindings.findChildViewById(rootView, id);
      if (lytRapportGridview == null) {
        break missingId;
      }

      id = R.id.lyt_rapport_speedtest;
      LinearLayout lytRapportSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (lytRapportSpeedtest == null) {
        break missingId;
      }

      id = R.id.txt_speedtest_average_down;
      TextView txtSpeedtestAverageDown = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedtestAverageDown == null) {
        break missingId;
      }

      id = R.id.txt_speedtest_average_up;
      TextView txtSpeedtestAverageUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedtestAverageUp == null) {
        break missingId;
      }

      id = R.id.txt_speedtest_info;
      TextView txtSpeedtestInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedtestInfo == null) {
        break missingId;
      }

      id = R.id.txt_speedtest_info_value;
      TextView txtSpeedtestInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedtestInfoValue == null) {
        break missingId;
      }

      id = R.id.txt_speedtest_max_down;
      TextView txtSpeedtestMaxDown = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedtestMaxDown == null) {
        break missingId;
      }

      id = R.id.txt_speedtest_max_up;
      TextView txtSpeedtestMaxUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedtestMaxUp == null) {
        break missingId;
      }

      id = R.id.txt_speedtest_text1;
      TextView txtSpeedtestText1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedtestText1 == null) {
        break missingId;
      }

      id = R.id.txt_speedtest_text2;
      TextView txtSpeedtestText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedtestText2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding any other view type that
      // happens to contain these ids throws ClassCastException here.
      return new PageviewSpeedtestBinding((LinearLayout) rootView, gv, lytRapportGridview,
          lytRapportSpeedtest, txtSpeedtestAverageDown, txtSpeedtestAverageUp, txtSpeedtestInfo,
          txtSpeedtestInfoValue, txtSpeedtestMaxDown, txtSpeedtestMaxUp, txtSpeedtestText1,
          txtSpeedtestText2);
    }
    // Turns the numeric id into its package:type/name form. For example, if the first lookup
    // fails, the name ends in id/gv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
