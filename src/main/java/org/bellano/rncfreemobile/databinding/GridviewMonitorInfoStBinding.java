/*
 * Holds typed references to one grid cell, an image with a label and a value, inflated from the
 * gridview_monitor_info_st layout with a LinearLayout root. The inflate overloads create the view
 * tree and pass its root to bind. bind looks up the image, the label and the value in that order
 * and builds the binding only when all three are present. When one is missing it throws, naming
 * the first missing id. Each call to inflate or bind yields a new binding for its own view tree.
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

@SuppressWarnings("all")
public final class GridviewMonitorInfoStBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridItemImageview;

  @NonNull
  public final TextView gridItemLabel;

  @NonNull
  public final TextView gridItemValue;

  /**
   * Private; bind supplies the three children after null-checking each, so the fields are never
   * null once an instance exists.
   */
  private GridviewMonitorInfoStBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridItemImageview, @NonNull TextView gridItemLabel,
      @NonNull TextView gridItemValue) {
    this.rootView = rootView;
    this.gridItemImageview = gridItemImageview;
    this.gridItemLabel = gridItemLabel;
    this.gridItemValue = gridItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewMonitorInfoStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's LayoutParams while inflating; if attachToParent is true it
   * must be non-null, as addView is called on it.
   */
  @NonNull
  public static GridviewMonitorInfoStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_monitor_info_st, parent, false);
    // Attaching after inflation keeps root as the cell's own LinearLayout, which is what bind
    // expects, rather than the parent the inflater would return when attaching itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing grid_item_imageview stops the search at once, so the label and value are not looked
   * up and only the image id is reported. Once all three are found, the root is cast to
   * LinearLayout; any other root type throws ClassCastException.
   */
  @NonNull
  public static GridviewMonitorInfoStBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grid_item_imageview;
      ImageView gridItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (gridItemImageview == null) {
        break missingId;
      }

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

      return new GridviewMonitorInfoStBinding((LinearLayout) rootView, gridItemImageview,
          gridItemLabel, gridItemValue);
    }
    // id still holds the failing lookup, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
