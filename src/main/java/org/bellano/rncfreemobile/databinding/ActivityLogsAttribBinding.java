/*
 * Binds the logs-attribution layout, whose root is a RelativeLayout, to typed fields for a button,
 * a map web view and a group of detail text views. inflate creates the tree from
 * R.layout.activity_logs_attrib and calls bind, which checks each child id in turn and throws on
 * the first one that is missing. Here the root view serves twice: it is both the value of getRoot
 * and the fragmentLogsDetails field.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;

/**
 * Built only through bind, since the constructor is private; all fields are final and non-null.
 */
public final class ActivityLogsAttribBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetailAttrib;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by looking it up.
   */
  @NonNull
  public final RelativeLayout fragmentLogsDetails;

  @NonNull
  public final MyMapMapWebviewView mywebview;

  @NonNull
  public final TextView txtDetailLac;

  @NonNull
  public final TextView txtDetailLcid;

  @NonNull
  public final TextView txtDetailProvider;

  @NonNull
  public final TextView txtDetailProviderI;

  @NonNull
  public final TextView txtDetailPsc;

  @NonNull
  public final TextView txtDetailRnc;

  @NonNull
  public final TextView txtDetailTech;

  @NonNull
  public final TextView txtDetailText;

  @NonNull
  public final TextView txtDetailTitle;

  /**
   * Stores the verified views without checking them again.
   */
  private ActivityLogsAttribBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDetailAttrib, @NonNull RelativeLayout fragmentLogsDetails,
      @NonNull MyMapMapWebviewView mywebview, @NonNull TextView txtDetailLac,
      @NonNull TextView txtDetailLcid, @NonNull TextView txtDetailProvider,
      @NonNull TextView txtDetailProviderI, @NonNull TextView txtDetailPsc,
      @NonNull TextView txtDetailRnc, @NonNull TextView txtDetailTech,
      @NonNull TextView txtDetailText, @NonNull TextView txtDetailTitle) {
    this.rootView = rootView;
    this.btnDetailAttrib = btnDetailAttrib;
    this.fragmentLogsDetails = fragmentLogsDetails;
    this.mywebview = mywebview;
    this.txtDetailLac = txtDetailLac;
    this.txtDetailLcid = txtDetailLcid;
    this.txtDetailProvider = txtDetailProvider;
    this.txtDetailProviderI = txtDetailProviderI;
    this.txtDetailPsc = txtDetailPsc;
    this.txtDetailRnc = txtDetailRnc;
    this.txtDetailTech = txtDetailTech;
    this.txtDetailText = txtDetailText;
    this.txtDetailTitle = txtDetailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, which is also the fragmentLogsDetails field.
    return rootView;
  }

  @NonNull
  public static ActivityLogsAttribBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogsAttribBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the parent supplied gives the root layout parameters
    // for that parent while the attach is left to the next step.
    View root = inflater.inflate(R.layout.activity_logs_attrib, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogsAttribBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // A return ends the block, so the statements after it run only when a break left id set to the
    // absent view.
    missingId: {
      id = R.id.btn_detail_attrib;
      Button btnDetailAttrib = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailAttrib == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before mywebview and the text views are checked.
      RelativeLayout fragmentLogsDetails = (RelativeLayout) rootView;

      id = R.id.mywebview;
      // The lookup result is assigned to the project's web view class, so a view of another class
      // under mywebview throws ClassCastException.
      MyMapMapWebviewView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.txt_detail_lac;
      TextView txtDetailLac = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailLac == null) {
        break missingId;
      }

      id = R.id.txt_detail_lcid;
      TextView txtDetailLcid = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailLcid == null) {
        break missingId;
      }

      id = R.id.txt_detail_provider;
      TextView txtDetailProvider = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailProvider == null) {
        break missingId;
      }

      id = R.id.txt_detail_provider_i;
      TextView txtDetailProviderI = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailProviderI == null) {
        break missingId;
      }

      id = R.id.txt_detail_psc;
      TextView txtDetailPsc = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailPsc == null) {
        break missingId;
      }

      id = R.id.txt_detail_rnc;
      TextView txtDetailRnc = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailRnc == null) {
        break missingId;
      }

      id = R.id.txt_detail_tech;
      TextView txtDetailTech = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailTech == null) {
        break missingId;
      }

      id = R.id.txt_detail_text;
      TextView txtDetailText = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailText == null) {
        break missingId;
      }

      id = R.id.txt_detail_title;
      TextView txtDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailTitle == null) {
        break missingId;
      }

      // The same root is passed as rootView and as fragmentLogsDetails, so both fields name a
      // single view.
      return new ActivityLogsAttribBinding((RelativeLayout) rootView, btnDetailAttrib,
          fragmentLogsDetails, mywebview, txtDetailLac, txtDetailLcid, txtDetailProvider,
          txtDetailProviderI, txtDetailPsc, txtDetailRnc, txtDetailTech, txtDetailText,
          txtDetailTitle);
    }
    // For example, if all views before txt_detail_psc are present but it is not, the message ends
    // with its full name in package:id/txt_detail_psc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
