/*
 * Binds one thread row of a speed test grid to its server name and ping text views. Callers
 * inflate the row through either inflate overload, or hand an existing root to bind. bind checks
 * both children by id before it builds the immutable holder, and it reports the first id it cannot
 * find.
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

public final class GridviewSpeedtestThreadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gridNameServer;

  @NonNull
  public final TextView gridPingValue;

  private GridviewSpeedtestThreadsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gridNameServer, @NonNull TextView gridPingValue) {
    this.rootView = rootView;
    this.gridNameServer = gridNameServer;
    this.gridPingValue = gridPingValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewSpeedtestThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone row with no parent, which keeps it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewSpeedtestThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With true, LayoutInflater would return the parent instead of
    // the row root, so the row is added by hand after inflation. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gridview_speedtest_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewSpeedtestThreadsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The block is left early on the first null lookup. id keeps the failing resource id for the
    // message after the block.
    missingId: {
      id = R.id.grid_name_server;
      TextView gridNameServer = ViewBindings.findChildViewById(rootView, id);
      if (gridNameServer == null) {
        break missingId;
      }

      id = R.id.grid_ping_value;
      TextView gridPingValue = ViewBindings.findChildViewById(rootView, id);
      if (gridPingValue == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new GridviewSpeedtestThreadsBinding((LinearLayout) rootView, gridNameServer,
          gridPingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
