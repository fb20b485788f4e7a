/*
 * Binds a compact log row with a gallery image and three text views under a LinearLayout root. The
 * same four ids appear among ListviewLogsExpertBinding's lookups, but each binding resolves them
 * only within the root it is given. bind checks the four children in order and throws on the first
 * absent one, and both inflate overloads end there.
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

public final class ListviewLogsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id inside the row, so a row without it cannot be bound.
   */
  @NonNull
  public final ImageView imgLogsMainGallery;

  @NonNull
  public final TextView txtLogsDate;

  @NonNull
  public final TextView txtLogsMainInfos;

  @NonNull
  public final TextView txtLogsText;

  private ListviewLogsWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogsMainGallery, @NonNull TextView txtLogsDate,
      @NonNull TextView txtLogsMainInfos, @NonNull TextView txtLogsText) {
    this.rootView = rootView;
    this.imgLogsMainGallery = imgLogsMainGallery;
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
  public static ListviewLogsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewLogsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that root is the row itself, then added by hand below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_logs_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewLogsWidgetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order is gallery image, date, main infos, text. Only the first missing id is reported, so
    // one with a missing date and a missing text is reported as txt_logs_date.
    missingId: {
      id = R.id.img_logs_main_gallery;
      ImageView imgLogsMainGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgLogsMainGallery == null) {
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

      // The cast runs only after all four children are found. Another root type throws
      // ClassCastException here rather than the missing-view error.
      return new ListviewLogsWidgetBinding((LinearLayout) rootView, imgLogsMainGallery, txtLogsDate,
          txtLogsMainInfos, txtLogsText);
    }
    // For example, a missing text view gives a message ending in
    // "org.bellano.rncfreemobile:id/txt_logs_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
