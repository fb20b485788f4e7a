/*
 * Wraps the export-logs screen's layout: inflate builds the view tree from
 * R.layout.activity_export_logs and hands its root to bind, which looks up each required child by
 * id and stores it in a typed final field. bind either returns an instance with every view present
 * or throws, so callers never get a partly filled binding. The root is kept apart from the
 * children and is returned by getRoot, typically for use as the activity's content view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

/**
 * Instances come only from bind, because the constructor is private; every field is assigned once
 * and is non-null from then on.
 */
public final class ActivityExportLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExportLogs;

  @NonNull
  public final RecyclerView listExportLogs;

  @NonNull
  public final LinearLayout lytCellBtn;

  @NonNull
  public final LinearLayout lytExportInfo;

  @NonNull
  public final LinearLayout lytExportInfoCountLog;

  @NonNull
  public final LinearLayout lytExportReult;

  @NonNull
  public final LinearLayout lytImportText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtExportCount;

  @NonNull
  public final TextView txtExportCountI;

  @NonNull
  public final TextView txtExportTextResult;

  @NonNull
  public final TextView txtImportTextNickname;

  /**
   * Only stores views that bind has already found and checked; it validates nothing itself.
   */
  private ActivityExportLogsBinding(@NonNull LinearLayout rootView, @NonNull Button btnExportLogs,
      @NonNull RecyclerView listExportLogs, @NonNull LinearLayout lytCellBtn,
      @NonNull LinearLayout lytExportInfo, @NonNull LinearLayout lytExportInfoCountLog,
      @NonNull LinearLayout lytExportReult, @NonNull LinearLayout lytImportText,
      @NonNull Toolbar toolbar, @NonNull TextView txtExportCount, @NonNull TextView txtExportCountI,
      @NonNull TextView txtExportTextResult, @NonNull TextView txtImportTextNickname) {
    this.rootView = rootView;
    this.btnExportLogs = btnExportLogs;
    this.listExportLogs = listExportLogs;
    this.lytCellBtn = lytCellBtn;
    this.lytExportInfo = lytExportInfo;
    this.lytExportInfoCountLog = lytExportInfoCountLog;
    this.lytExportReult = lytExportReult;
    this.lytImportText = lytImportText;
    this.toolbar = toolbar;
    this.txtExportCount = txtExportCount;
    this.txtExportCountI = txtExportCountI;
    this.txtExportTextResult = txtExportTextResult;
    this.txtImportTextNickname = txtImportTextNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityExportLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that it can happen below; the parent is still passed so
    // the root gets layout parameters that fit that container.
    View root = inflater.inflate(R.layout.activity_export_logs, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExportLogsBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // The block's last statement returns, so control leaves it only through a break; code after
    // the block therefore runs only when id holds the first id, in the order below, whose view was
    // not found.
    missingId: {
      id = R.id.btn_export_logs;
      Button btnExportLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnExportLogs == null) {
        break missingId;
      }

      id = R.id.list_export_logs;
      RecyclerView listExportLogs = ViewBindings.findChildViewById(rootView, id);
      if (listExportLogs == null) {
        break missingId;
      }

      id = R.id.lyt_cell_btn;
      LinearLayout lytCellBtn = ViewBindings.findChildViewById(rootView, id);
      if (lytCellBtn == null) {
        break missingId;
      }

      id = R.id.lyt_export_info;
      LinearLayout lytExportInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytExportInfo == null) {
        break missingId;
      }

      id = R.id.lyt_export_info_count_log;
      LinearLayout lytExportInfoCountLog = ViewBindings.findChildViewById(rootView, id);
      if (lytExportInfoCountLog == null) {
        break missingId;
      }

      id = R.id.lyt_export_reult;
      LinearLayout lytExportReult = ViewBindings.findChildViewById(rootView, id);
      if (lytExportReult == null) {
        break missingId;
      }

      id = R.id.lyt_import_text;
      LinearLayout lytImportText = ViewBindings.findChildViewById(rootView, id);
      if (lytImportText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_export_count;
      TextView txtExportCount = ViewBindings.findChildViewById(rootView, id);
      if (txtExportCount == null) {
        break missingId;
      }

      id = R.id.txt_export_count_i;
      TextView txtExportCountI = ViewBindings.findChildViewById(rootView, id);
      if (txtExportCountI == null) {
        break missingId;
      }

      id = R.id.txt_export_text_result;
      TextView txtExportTextResult = ViewBindings.findChildViewById(rootView, id);
      if (txtExportTextResult == null) {
        break missingId;
      }

      id = R.id.txt_import_text_nickname;
      TextView txtImportTextNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtImportTextNickname == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have passed.
      return new ActivityExportLogsBinding((LinearLayout) rootView, btnExportLogs, listExportLogs,
          lytCellBtn, lytExportInfo, lytExportInfoCountLog, lytExportReult, lytImportText, toolbar,
          txtExportCount, txtExportCountI, txtExportTextResult, txtImportTextNickname);
    }
    // For example, if btn_export_logs is found but list_export_logs is not, id is
    // R.id.list_export_logs and the message ends with that resource's full name in
    // package:id/list_export_logs form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
