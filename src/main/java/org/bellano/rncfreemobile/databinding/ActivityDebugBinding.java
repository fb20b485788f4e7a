/*
 * Gives typed access to the views of the activity_debug layout: three buttons, a CardView, a
 * toolbar and twelve text views, alongside the LinearLayout root. The inflate methods build
 * R.layout.activity_debug and pass the new root to bind, and bind can also be called on a root
 * built elsewhere. bind searches for each id in a fixed order. It either passes all the views it
 * found to the private constructor, which only stores them in final fields, or throws naming the
 * first id it could not find.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the root given to bind, after that root is cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBandInfo;

  @NonNull
  public final Button btnRftoolkit;

  @NonNull
  public final Button btnSendReport;

  /**
   * Declared as CardView. The lookup's assignment casts to this type, so the view with id lyt_main
   * must be a CardView or bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView lytMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDebugNewApiCid;

  @NonNull
  public final TextView txtDebugNewApiLac;

  @NonNull
  public final TextView txtDebugNewApiLcid;

  @NonNull
  public final TextView txtDebugNewApiMcc;

  @NonNull
  public final TextView txtDebugNewApiMccOpe;

  @NonNull
  public final TextView txtDebugNewApiMnc;

  @NonNull
  public final TextView txtDebugNewApiMncOpe;

  @NonNull
  public final TextView txtDebugNewApiPsc;

  @NonNull
  public final TextView txtDebugNewApiRnc;

  @NonNull
  public final TextView txtDebugNewApiSubid;

  @NonNull
  public final TextView txtDebugNewApiSubid2;

  @NonNull
  public final TextView txtDebugNewApiTitle;

  /**
   * Private and does no checks, because bind has already confirmed every argument is non-null. It
   * just copies references.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnBandInfo,
      @NonNull Button btnRftoolkit, @NonNull Button btnSendReport, @NonNull CardView lytMain,
      @NonNull Toolbar toolbar, @NonNull TextView txtDebugNewApiCid,
      @NonNull TextView txtDebugNewApiLac, @NonNull TextView txtDebugNewApiLcid,
      @NonNull TextView txtDebugNewApiMcc, @NonNull TextView txtDebugNewApiMccOpe,
      @NonNull TextView txtDebugNewApiMnc, @NonNull TextView txtDebugNewApiMncOpe,
      @NonNull TextView txtDebugNewApiPsc, @NonNull TextView txtDebugNewApiRnc,
      @NonNull TextView txtDebugNewApiSubid, @NonNull TextView txtDebugNewApiSubid2,
      @NonNull TextView txtDebugNewApiTitle) {
    this.rootView = rootView;
    this.btnBandInfo = btnBandInfo;
    this.btnRftoolkit = btnRftoolkit;
    this.btnSendReport = btnSendReport;
    this.lytMain = lytMain;
    this.toolbar = toolbar;
    this.txtDebugNewApiCid = txtDebugNewApiCid;
    this.txtDebugNewApiLac = txtDebugNewApiLac;
    this.txtDebugNewApiLcid = txtDebugNewApiLcid;
    this.txtDebugNewApiMcc = txtDebugNewApiMcc;
    this.txtDebugNewApiMccOpe = txtDebugNewApiMccOpe;
    this.txtDebugNewApiMnc = txtDebugNewApiMnc;
    this.txtDebugNewApiMncOpe = txtDebugNewApiMncOpe;
    this.txtDebugNewApiPsc = txtDebugNewApiPsc;
    this.txtDebugNewApiRnc = txtDebugNewApiRnc;
    this.txtDebugNewApiSubid = txtDebugNewApiSubid;
    this.txtDebugNewApiSubid2 = txtDebugNewApiSubid2;
    this.txtDebugNewApiTitle = txtDebugNewApiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which suits a root handed to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root parent's layout parameters
    // without adding it. If inflate attached, it would return parent instead of the new root, and
    // bind needs the new root.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // The first null lookup leaves the block at once, so id names exactly that view and no later
    // lookups run.
    missingId: {
      id = R.id.btn_band_info;
      Button btnBandInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnBandInfo == null) {
        break missingId;
      }

      id = R.id.btn_rftoolkit;
      Button btnRftoolkit = ViewBindings.findChildViewById(rootView, id);
      if (btnRftoolkit == null) {
        break missingId;
      }

      id = R.id.btn_send_report;
      Button btnSendReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReport == null) {
        break missingId;
      }

      id = R.id.lyt_main;
      CardView lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      // For example, if btn_band_info, btn_rftoolkit, btn_send_report and lyt_main are all present
      // but no view has id toolbar, id is R.id.toolbar when the break happens, and the message
      // names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_cid;
      TextView txtDebugNewApiCid = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiCid == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_lac;
      TextView txtDebugNewApiLac = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiLac == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_lcid;
      TextView txtDebugNewApiLcid = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiLcid == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_mcc;
      TextView txtDebugNewApiMcc = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiMcc == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_mcc_ope;
      TextView txtDebugNewApiMccOpe = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiMccOpe == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_mnc;
      TextView txtDebugNewApiMnc = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiMnc == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_mnc_ope;
      TextView txtDebugNewApiMncOpe = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiMncOpe == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_psc;
      TextView txtDebugNewApiPsc = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiPsc == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_rnc;
      TextView txtDebugNewApiRnc = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiRnc == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_subid;
      TextView txtDebugNewApiSubid = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiSubid == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_subid2;
      TextView txtDebugNewApiSubid2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiSubid2 == null) {
        break missingId;
      }

      id = R.id.txt_debug_new_api_title;
      TextView txtDebugNewApiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugNewApiTitle == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeeded. The cast requires the root itself to be
      // a LinearLayout.
      return new ActivityDebugBinding((LinearLayout) rootView, btnBandInfo, btnRftoolkit,
          btnSendReport, lytMain, toolbar, txtDebugNewApiCid, txtDebugNewApiLac,
          txtDebugNewApiLcid, txtDebugNewApiMcc, txtDebugNewApiMccOpe, txtDebugNewApiMnc,
          txtDebugNewApiMncOpe, txtDebugNewApiPsc, txtDebugNewApiRnc, txtDebugNewApiSubid,
          txtDebugNewApiSubid2, txtDebugNewApiTitle);
    }
    // Converts id to its resource name so the exception text names the missing view instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any view is absent. The exception propagates to whoever called
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
