/*
 * Holds typed references to the views of the hunting screen's layout, rooted in a
 * CoordinatorLayout and including a line chart, a map web view and a set of text fields. inflate
 * creates the tree from R.layout.activity_hunting, optionally attaches it to a parent, and passes
 * the root to bind. bind resolves the children one by one in a fixed order and stops at the first
 * one that is missing, reporting it by resource name. Only a binding with all sixteen child views
 * found can be built.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.views.MyLineChartView;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;

/**
 * The constructor is private, so bind is the only path to an instance, and it guarantees that
 * every field refers to a live view.
 */
public final class ActivityHuntingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAttrib;

  @NonNull
  public final CardView cdInfos;

  /**
   * Declared with the project's own chart view type; bind assigns the lookup result to this type,
   * so a view of a different class under my_chart_radio throws ClassCastException there.
   */
  @NonNull
  public final MyLineChartView myChartRadio;

  @NonNull
  public final MyMapMapWebviewView mywebview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCid;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtDetailText;

  @NonNull
  public final TextView txtLabelRnc;

  @NonNull
  public final TextView txtLacTac;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtPscPci;

  @NonNull
  public final TextView txtRncEnb;

  @NonNull
  public final TextView txtRsrpRscp;

  @NonNull
  public final TextView txtSupport;

  @NonNull
  public final TextView txtTech;

  /**
   * Just copies the already verified views into the fields.
   */
  private ActivityHuntingBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAttrib,
      @NonNull CardView cdInfos, @NonNull MyLineChartView myChartRadio,
      @NonNull MyMapMapWebviewView mywebview, @NonNull Toolbar toolbar, @NonNull TextView txtCid,
      @NonNull TextView txtData, @NonNull TextView txtDetailText, @NonNull TextView txtLabelRnc,
      @NonNull TextView txtLacTac, @NonNull TextView txtOperator, @NonNull TextView txtPscPci,
      @NonNull TextView txtRncEnb, @NonNull TextView txtRsrpRscp, @NonNull TextView txtSupport,
      @NonNull TextView txtTech) {
    this.rootView = rootView;
    this.btnAttrib = btnAttrib;
    this.cdInfos = cdInfos;
    this.myChartRadio = myChartRadio;
    this.mywebview = mywebview;
    this.toolbar = toolbar;
    this.txtCid = txtCid;
    this.txtData = txtData;
    this.txtDetailText = txtDetailText;
    this.txtLabelRnc = txtLabelRnc;
    this.txtLacTac = txtLacTac;
    this.txtOperator = txtOperator;
    this.txtPscPci = txtPscPci;
    this.txtRncEnb = txtRncEnb;
    this.txtRsrpRscp = txtRsrpRscp;
    this.txtSupport = txtSupport;
    this.txtTech = txtTech;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The root passed to bind, returned without any further lookup.
    return rootView;
  }

  @NonNull
  public static ActivityHuntingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container
    // while leaving the attach to the line below.
    View root = inflater.inflate(R.layout.activity_hunting, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are checked only after attaching, so a failure in bind leaves the root already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHuntingBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // The only normal way out of this block is a break, because it ends in a return; falling past
    // it means id names the missing view.
    missingId: {
      id = R.id.btn_attrib;
      Button btnAttrib = ViewBindings.findChildViewById(rootView, id);
      if (btnAttrib == null) {
        break missingId;
      }

      id = R.id.cd_infos;
      CardView cdInfos = ViewBindings.findChildViewById(rootView, id);
      if (cdInfos == null) {
        break missingId;
      }

      id = R.id.my_chart_radio;
      MyLineChartView myChartRadio = ViewBindings.findChildViewById(rootView, id);
      if (myChartRadio == null) {
        break missingId;
      }

      id = R.id.mywebview;
      // As with the chart, the assignment casts to the project's web view class, so the layout
      // must use that class for mywebview.
      MyMapMapWebviewView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_cid;
      TextView txtCid = ViewBindings.findChildViewById(rootView, id);
      if (txtCid == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_detail_text;
      TextView txtDetailText = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailText == null) {
        break missingId;
      }

      id = R.id.txt_label_rnc;
      TextView txtLabelRnc = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelRnc == null) {
        break missingId;
      }

      id = R.id.txt_lac_tac;
      TextView txtLacTac = ViewBindings.findChildViewById(rootView, id);
      if (txtLacTac == null) {
        break missingId;
      }

      id = R.id.txt_operator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txt_psc_pci;
      TextView txtPscPci = ViewBindings.findChildViewById(rootView, id);
      if (txtPscPci == null) {
        break missingId;
      }

      id = R.id.txt_rnc_enb;
      TextView txtRncEnb = ViewBindings.findChildViewById(rootView, id);
      if (txtRncEnb == null) {
        break missingId;
      }

      id = R.id.txt_rsrp_rscp;
      TextView txtRsrpRscp = ViewBindings.findChildViewById(rootView, id);
      if (txtRsrpRscp == null) {
        break missingId;
      }

      id = R.id.txt_support;
      TextView txtSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtSupport == null) {
        break missingId;
      }

      id = R.id.txt_tech;
      TextView txtTech = ViewBindings.findChildViewById(rootView, id);
      if (txtTech == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException once all
      // lookups have succeeded.
      return new ActivityHuntingBinding((CoordinatorLayout) rootView, btnAttrib, cdInfos,
          myChartRadio, mywebview, toolbar, txtCid, txtData, txtDetailText, txtLabelRnc, txtLacTac,
          txtOperator, txtPscPci, txtRncEnb, txtRsrpRscp, txtSupport, txtTech);
    }
    // If, say, txt_cid is the first view that is absent, id equals R.id.txt_cid and
    // getResourceName turns it into a full package:id/txt_cid name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
