/*
 * Binds one PSC list row: an inner layout and four text views, with the root itself exposed as
 * layoutItemMain. bind casts the root first and then resolves five children by id in a fixed
 * order. A missing child aborts with its full resource name, and a root that is not a LinearLayout
 * aborts with ClassCastException before any lookup. Inflation uses the same detach-then-add path
 * as the other bindings, and the holder never changes after construction.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

public final class ListviewPscExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root and not by lookup.
   */
  @NonNull
  public final LinearLayout layoutItemMain;

  /**
   * A nested LinearLayout found by id. The generic lookup casts it on assignment, so a view of
   * another type under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutPsc;

  @NonNull
  public final TextView txtPscPsc;

  @NonNull
  public final TextView txtPscPsc2;

  @NonNull
  public final TextView txtPscRssi;

  @NonNull
  public final TextView txtPscText;

  private ListviewPscExpertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemMain, @NonNull LinearLayout layoutPsc,
      @NonNull TextView txtPscPsc, @NonNull TextView txtPscPsc2, @NonNull TextView txtPscRssi,
      @NonNull TextView txtPscText) {
    this.rootView = rootView;
    this.layoutItemMain = layoutItemMain;
    this.layoutPsc = layoutPsc;
    this.txtPscPsc = txtPscPsc;
    this.txtPscPsc2 = txtPscPsc2;
    this.txtPscRssi = txtPscRssi;
    this.txtPscText = txtPscText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewPscExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewPscExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row root instead of the parent. Attaching is done separately
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_psc_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewPscExpertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The block holds the five lookups. On the first null, control jumps past the constructor with
    // id naming that view.
    missingId: {
      // Casting first means a wrong root type fails immediately, before any missing child could be
      // reported.
      LinearLayout layoutItemMain = (LinearLayout) rootView;

      id = R.id.layout_psc;
      LinearLayout layoutPsc = ViewBindings.findChildViewById(rootView, id);
      if (layoutPsc == null) {
        break missingId;
      }

      id = R.id.txt_psc_psc;
      TextView txtPscPsc = ViewBindings.findChildViewById(rootView, id);
      if (txtPscPsc == null) {
        break missingId;
      }

      id = R.id.txt_psc_psc2;
      TextView txtPscPsc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPscPsc2 == null) {
        break missingId;
      }

      id = R.id.txt_psc_rssi;
      TextView txtPscRssi = ViewBindings.findChildViewById(rootView, id);
      if (txtPscRssi == null) {
        break missingId;
      }

      // Last lookup. If this one is reached and fails, the message names txt_psc_text, for example
      // "org.bellano.rncfreemobile:id/txt_psc_text".
      id = R.id.txt_psc_text;
      TextView txtPscText = ViewBindings.findChildViewById(rootView, id);
      if (txtPscText == null) {
        break missingId;
      }

      return new ListviewPscExpertBinding((LinearLayout) rootView, layoutItemMain, layoutPsc,
          txtPscPsc, txtPscPsc2, txtPscRssi, txtPscText);
    }
    // Builds the message from the id left by the failed lookup, so exactly one missing view
    // appears in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
