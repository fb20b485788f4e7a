/*
 * Holds direct references to the label and value text views of one inflated grid item, so callers
 * skip repeated view lookups. Both inflate overloads end in bind, which finds each required child
 * by id and then either builds the holder or throws. Once built, the holder never changes, and its
 * fields point into the hierarchy it was bound to.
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

public final class GridviewMonitorInfosTelephonyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gridItemLabel;

  @NonNull
  public final TextView gridItemValue;

  private GridviewMonitorInfosTelephonyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gridItemLabel, @NonNull TextView gridItemValue) {
    this.rootView = rootView;
    this.gridItemLabel = gridItemLabel;
    this.gridItemValue = gridItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewMonitorInfosTelephonyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewMonitorInfosTelephonyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, so
    // bind sees the right tree. The parent still supplies layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.gridview_monitor_infos_telephony, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewMonitorInfosTelephonyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so only the first missing view is named, even when both are
    // absent.
    missingId: {
      id = R.id.grid_item_label;
      TextView gridItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (gridItemLabel == null) {
        break missingId;
      }

      id = R.id.grid_item_value;
      TextView gridItemValue = ViewBindings.findChildViewById(rootView, id);
      if (gridItemValue == null) {
        break missingId;
      }

      return new GridviewMonitorInfosTelephonyBinding((LinearLayout) rootView, gridItemLabel,
          gridItemValue);
    }
    // getResourceName returns the full name, for example
    // "org.bellano.rncfreemobile:id/grid_item_value", which pins down the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
