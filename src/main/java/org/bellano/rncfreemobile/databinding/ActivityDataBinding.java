/*
 * Holds typed references to the views of the activity_data layout, so callers can reach them
 * without doing their own id lookups. The inflate methods build R.layout.activity_data and pass
 * the new root to bind, and bind can also be called on a root built elsewhere. bind finds
 * twenty-one views by id under the root and passes them, with the root, to the private
 * constructor, which only stores them. Every field is final, so an instance keeps pointing at the
 * same views. If any id is absent, no instance is made and bind throws instead.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

public final class ActivityDataBinding implements ViewBinding {
  /**
   * The layout's own top view. bind casts the root it is given to LinearLayout, so a root of any
   * other type fails with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTweet;

  /**
   * Declared as LinearLayout, unlike the CardView fields next to it. The lookup's assignment casts
   * to this declared type, so the view with this id must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout cvCellRecorderExport;

  @NonNull
  public final CardView cvDataClean;

  @NonNull
  public final CardView cvDataDownload;

  @NonNull
  public final CardView cvDataExport;

  @NonNull
  public final CardView cvDataExportFile;

  @NonNull
  public final LinearLayout lytCellRecorderExport;

  @NonNull
  public final LinearLayout lytDataProgressBar;

  @NonNull
  public final ProgressBar pbDownloadData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner tuDatabase;

  @NonNull
  public final TextView txtCellRecorderInfos;

  @NonNull
  public final TextView txtDataCurrentInfoVersion;

  @NonNull
  public final TextView txtDataExportInfo;

  @NonNull
  public final TextView txtDataExportInfoFile;

  @NonNull
  public final TextView txtDataExportTitle;

  @NonNull
  public final TextView txtDataExportTitleFile;

  @NonNull
  public final TextView txtDataLastInfoVersion;

  @NonNull
  public final TextView txtDataRncDeleteInfo;

  @NonNull
  public final TextView txtDataRncDeleteTitle;

  @NonNull
  public final TextView txtDownloadData;

  /**
   * Only stores the references. It is private so that bind, after checking every lookup, is the
   * one way to build an instance, which is why no argument is checked for null here.
   */
  private ActivityDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnTweet,
      @NonNull LinearLayout cvCellRecorderExport, @NonNull CardView cvDataClean,
      @NonNull CardView cvDataDownload, @NonNull CardView cvDataExport,
      @NonNull CardView cvDataExportFile, @NonNull LinearLayout lytCellRecorderExport,
      @NonNull LinearLayout lytDataProgressBar, @NonNull ProgressBar pbDownloadData,
      @NonNull Toolbar toolbar, @NonNull Spinner tuDatabase, @NonNull TextView txtCellRecorderInfos,
      @NonNull TextView txtDataCurrentInfoVersion, @NonNull TextView txtDataExportInfo,
      @NonNull TextView txtDataExportInfoFile, @NonNull TextView txtDataExportTitle,
      @NonNull TextView txtDataExportTitleFile, @NonNull TextView txtDataLastInfoVersion,
      @NonNull TextView txtDataRncDeleteInfo, @NonNull TextView txtDataRncDeleteTitle,
      @NonNull TextView txtDownloadData) {
    this.rootView = rootView;
    this.btnTweet = btnTweet;
    this.cvCellRecorderExport = cvCellRecorderExport;
    this.cvDataClean = cvDataClean;
    this.cvDataDownload = cvDataDownload;
    this.cvDataExport = cvDataExport;
    this.cvDataExportFile = cvDataExportFile;
    this.lytCellRecorderExport = lytCellRecorderExport;
    this.lytDataProgressBar = lytDataProgressBar;
    this.pbDownloadData = pbDownloadData;
    this.toolbar = toolbar;
    this.tuDatabase = tuDatabase;
    this.txtCellRecorderInfos = txtCellRecorderInfos;
    this.txtDataCurrentInfoVersion = txtDataCurrentInfoVersion;
    this.txtDataExportInfo = txtDataExportInfo;
    this.txtDataExportInfoFile = txtDataExportInfoFile;
    this.txtDataExportTitle = txtDataExportTitle;
    this.txtDataExportTitleFile = txtDataExportTitleFile;
    this.txtDataLastInfoVersion = txtDataLastInfoVersion;
    this.txtDataRncDeleteInfo = txtDataRncDeleteInfo;
    this.txtDataRncDeleteTitle = txtDataRncDeleteTitle;
    this.txtDownloadData = txtDownloadData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayout so callers can use
    // LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attaching, so the root gets no layout parameters
    // from a container. This suits a root handed straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false while still passing parent, so the root gets layout
    // parameters from parent but is not added yet. Inflating with attach would return parent
    // instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each lookup below runs in turn. The first null breaks out of this block with id still naming
    // that view, and no later views are searched. Reaching the return means all twenty-one were
    // found.
    missingId: {
      id = R.id.btn_tweet;
      ImageView btnTweet = ViewBindings.findChildViewById(rootView, id);
      if (btnTweet == null) {
        break missingId;
      }

      // For example, if btn_tweet was found but cv_cell_recorder_export is absent, the break here
      // leaves id equal to R.id.cv_cell_recorder_export, and the thrown message names that id
      // rather than any later one.
      id = R.id.cv_cell_recorder_export;
      LinearLayout cvCellRecorderExport = ViewBindings.findChildViewById(rootView, id);
      if (cvCellRecorderExport == null) {
        break missingId;
      }

      id = R.id.cv_data_clean;
      CardView cvDataClean = ViewBindings.findChildViewById(rootView, id);
      if (cvDataClean == null) {
        break missingId;
      }

      id = R.id.cv_data_download;
      CardView cvDataDownload = ViewBindings.findChildViewById(rootView, id);
      if (cvDataDownload == null) {
        break missingId;
      }

      id = R.id.cv_data_export;
      CardView cvDataExport = ViewBindings.findChildViewById(rootView, id);
      if (cvDataExport == null) {
        break missingId;
      }

      id = R.id.cv_data_export_file;
      CardView cvDataExportFile = ViewBindings.findChildViewById(rootView, id);
      if (cvDataExportFile == null) {
        break missingId;
      }

      id = R.id.lyt_cell_recorder_export;
      LinearLayout lytCellRecorderExport = ViewBindings.findChildViewById(rootView, id);
      if (lytCellRecorderExport == null) {
        break missingId;
      }

      id = R.id.lyt_data_progress_bar;
      LinearLayout lytDataProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lytDataProgressBar == null) {
        break missingId;
      }

      id = R.id.pb_download_data;
      ProgressBar pbDownloadData = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tu_database;
      Spinner tuDatabase = ViewBindings.findChildViewById(rootView, id);
      if (tuDatabase == null) {
        break missingId;
      }

      id = R.id.txt_cell_recorder_infos;
      TextView txtCellRecorderInfos = ViewBindings.findChildViewById(rootView, id);
      if (txtCellRecorderInfos == null) {
        break missingId;
      }

      id = R.id.txt_data_current_info_version;
      TextView txtDataCurrentInfoVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtDataCurrentInfoVersion == null) {
        break missingId;
      }

      id = R.id.txt_data_export_info;
      TextView txtDataExportInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDataExportInfo == null) {
        break missingId;
      }

      id = R.id.txt_data_export_info_file;
      TextView txtDataExportInfoFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDataExportInfoFile == null) {
        break missingId;
      }

      id = R.id.txt_data_export_title;
      TextView txtDataExportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDataExportTitle == null) {
        break missingId;
      }

      id = R.id.txt_data_export_title_file;
      TextView txtDataExportTitleFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDataExportTitleFile == null) {
        break missingId;
      }

      id = R.id.txt_data_last_info_version;
      TextView txtDataLastInfoVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtDataLastInfoVersion == null) {
        break missingId;
      }

      id = R.id.txt_data_rnc_delete_info;
      TextView txtDataRncDeleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDataRncDeleteInfo == null) {
        break missingId;
      }

      id = R.id.txt_data_rnc_delete_title;
      TextView txtDataRncDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDataRncDeleteTitle == null) {
        break missingId;
      }

      id = R.id.txt_download_data;
      TextView txtDownloadData = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadData == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout. The views looked up above are under
      // it, not the root.
      return new ActivityDataBinding((LinearLayout) rootView, btnTweet, cvCellRecorderExport,
          cvDataClean, cvDataDownload, cvDataExport, cvDataExportFile, lytCellRecorderExport,
          lytDataProgressBar, pbDownloadData, toolbar, tuDatabase, txtCellRecorderInfos,
          txtDataCurrentInfoVersion, txtDataExportInfo, txtDataExportInfoFile, txtDataExportTitle,
          txtDataExportTitleFile, txtDataLastInfoVersion, txtDataRncDeleteInfo,
          txtDataRncDeleteTitle, txtDownloadData);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the error names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned when a view is missing. Callers must either let this
    // NullPointerException propagate or supply a layout that has every id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
