/*
 * Binds the detailed log row: a menu button image, a gallery image, an inner layout and five text
 * views. The fmLogsGeneral field is the root itself, cast at the start of bind, so it and
 * getRoot() return the same LinearLayout. The other eight children are looked up by id in a fixed
 * order, and the first absent one aborts binding with its resource name. Both inflate overloads
 * end in bind, and the holder's references never change afterwards.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

public final class ListviewLogsExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView and not a separate child.
   */
  @NonNull
  public final LinearLayout fmLogsGeneral;

  @NonNull
  public final ImageView imgBtnMenu;

  @NonNull
  public final ImageView imgLogsMainGallery;

  /**
   * An inner LinearLayout found by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout layoutLogs1;

  @NonNull
  public final TextView txtCellRecorder;

  @NonNull
  public final TextView txtCellRecorderPsc;

  @NonNull
  public final TextView txtLogsDate;

  @NonNull
  public final TextView txtLogsMainInfos;

  @NonNull
  public final TextView txtLogsText;

  private ListviewLogsExpertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fmLogsGeneral, @NonNull ImageView imgBtnMenu,
      @NonNull ImageView imgLogsMainGallery, @NonNull LinearLayout layoutLogs1,
      @NonNull TextView txtCellRecorder, @NonNull TextView txtCellRecorderPsc,
      @NonNull TextView txtLogsDate, @NonNull TextView txtLogsMainInfos,
      @NonNull TextView txtLogsText) {
    this.rootView = rootView;
    this.fmLogsGeneral = fmLogsGeneral;
    this.imgBtnMenu = imgBtnMenu;
    this.imgLogsMainGallery = imgLogsMainGallery;
    this.layoutLogs1 = layoutLogs1;
    this.txtCellRecorder = txtCellRecorder;
    this.txtCellRecorderPsc = txtCellRecorderPsc;
    this.txtLogsDate = txtLogsDate;
    this.txtLogsMainInfos = txtLogsMainInfos;
    this.txtLogsText = txtLogsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewLogsExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewLogsExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the row's own top view. Attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.listview_logs_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewLogsExpertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Eight lookups follow, each ending the block on null with id still set to the failing
    // resource, so at most one missing view is reported.
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException at once, even if children are missing too.
      LinearLayout fmLogsGeneral = (LinearLayout) rootView;

      id = R.id.img_btn_menu;
      ImageView imgBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMenu == null) {
        break missingId;
      }

      id = R.id.img_logs_main_gallery;
      ImageView imgLogsMainGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgLogsMainGallery == null) {
        break missingId;
      }

      id = R.id.layout_logs_1;
      // The generic result is cast to LinearLayout on assignment. If layout_logs_1 names a view of
      // another type, this line throws ClassCastException instead of taking the null branch.
      LinearLayout layoutLogs1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogs1 == null) {
        break missingId;
      }

      id = R.id.txt_cell_recorder;
      TextView txtCellRecorder = ViewBindings.findChildViewById(rootView, id);
      if (txtCellRecorder == null) {
        break missingId;
      }

      id = R.id.txt_cell_recorder_psc;
      TextView txtCellRecorderPsc = ViewBindings.findChildViewById(rootView, id);
      if (txtCellRecorderPsc == null) {
        break missingId;
      }

      id = R.id.txt_logs_date;
      TextView txtLogsDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLogsDate == null) {
        break missingId;
      }

      id = R.id.txt_logs_main_infos;
      TextView txtLogsMainInfos = ViewBindings.findChildViewById(rootView, id);
      if (txtLogsMainInfos == null) {
        break missingId;
      }

      id = R.id.txt_logs_text;
      TextView txtLogsText = ViewBindings.findChildViewById(rootView, id);
      if (txtLogsText == null) {
        break missingId;
      }

      return new ListviewLogsExpertBinding((LinearLayout) rootView, fmLogsGeneral, imgBtnMenu,
          imgLogsMainGallery, layoutLogs1, txtCellRecorder, txtCellRecorderPsc, txtLogsDate,
          txtLogsMainInfos, txtLogsText);
    }
    // The message names the full resource, such as
    // "org.bellano.rncfreemobile:id/txt_cell_recorder_psc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
