/*
 * Binds one export history card to six text views. Unlike the LinearLayout bindings here, the root
 * is a CardView, and getRoot returns it as that type. bind resolves the six children by id in a
 * fixed order and fails on the first absent one with its resource name. After that the holder's
 * fields stay fixed.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

public final class ListviewExportHistoryBinding implements ViewBinding {
  /**
   * The card at the top of the inflated hierarchy. Its type fixes the cast in bind and the return
   * type of getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMainInfo;

  @NonNull
  public final TextView txtNbTotal;

  @NonNull
  public final TextView txtTel;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtVersion;

  private ListviewExportHistoryBinding(@NonNull CardView rootView, @NonNull TextView txtDate,
      @NonNull TextView txtMainInfo, @NonNull TextView txtNbTotal, @NonNull TextView txtTel,
      @NonNull TextView txtType, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtMainInfo = txtMainInfo;
    this.txtNbTotal = txtNbTotal;
    this.txtTel = txtTel;
    this.txtType = txtType;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewExportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewExportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is built detached so that root is the card itself. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listview_export_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewExportHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is date, main info, total, tel, type, version. The first null leaves the block
    // with its id, so a card lacking both txt_tel and txt_version reports only txt_tel.
    missingId: {
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_main_info;
      TextView txtMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMainInfo == null) {
        break missingId;
      }

      id = R.id.txt_nb_total;
      TextView txtNbTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtNbTotal == null) {
        break missingId;
      }

      id = R.id.txt_tel;
      TextView txtTel = ViewBindings.findChildViewById(rootView, id);
      if (txtTel == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast to CardView runs only after all six children are found. A root of another type
      // throws ClassCastException at this point.
      return new ListviewExportHistoryBinding((CardView) rootView, txtDate, txtMainInfo,
          txtNbTotal, txtTel, txtType, txtVersion);
    }
    // The full resource name, such as "org.bellano.rncfreemobile:id/txt_nb_total", goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
