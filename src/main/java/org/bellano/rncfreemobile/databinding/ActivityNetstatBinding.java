/*
 * Gives typed access to the three period buttons, the two pie charts, the scrolling content area
 * and the toolbar of the activity_netstat layout. Callers get an instance from inflate, which
 * builds the tree and delegates to bind, or from bind directly when the tree already exists. bind
 * resolves all seven child ids against the root and either returns an object whose fields are all
 * non-null or throws naming the first id it could not find. The root itself is reachable only
 * through getRoot.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import org.bellano.rncfreemobile.R;

public final class ActivityNetstatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFifteenDays;

  @NonNull
  public final Button btnSevenDays;

  @NonNull
  public final Button btnThirtyDays;

  @NonNull
  public final PieChart chartNetstatFreq;

  @NonNull
  public final PieChart chartNetstatTech;

  @NonNull
  public final ScrollView netstatContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNetstatBinding(@NonNull LinearLayout rootView, @NonNull Button btnFifteenDays,
      @NonNull Button btnSevenDays, @NonNull Button btnThirtyDays,
      @NonNull PieChart chartNetstatFreq, @NonNull PieChart chartNetstatTech,
      @NonNull ScrollView netstatContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnFifteenDays = btnFifteenDays;
    this.btnSevenDays = btnSevenDays;
    this.btnThirtyDays = btnThirtyDays;
    this.chartNetstatFreq = chartNetstatFreq;
    this.chartNetstatTech = chartNetstatTech;
    this.netstatContent = netstatContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetstatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetstatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root for that
    // container. It still returns the layout root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_netstat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetstatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      // Checks follow field order, and the first null breaks out with id still set to it. For
      // example, a missing btn_seven_days stops the search before any chart is looked up.
      id = R.id.btn_fifteen_days;
      Button btnFifteenDays = ViewBindings.findChildViewById(rootView, id);
      if (btnFifteenDays == null) {
        break missingId;
      }

      id = R.id.btn_seven_days;
      Button btnSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (btnSevenDays == null) {
        break missingId;
      }

      id = R.id.btn_thirty_days;
      Button btnThirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (btnThirtyDays == null) {
        break missingId;
      }

      id = R.id.chart_netstat_freq;
      PieChart chartNetstatFreq = ViewBindings.findChildViewById(rootView, id);
      if (chartNetstatFreq == null) {
        break missingId;
      }

      id = R.id.chart_netstat_tech;
      PieChart chartNetstatTech = ViewBindings.findChildViewById(rootView, id);
      if (chartNetstatTech == null) {
        break missingId;
      }

      id = R.id.netstat_content;
      ScrollView netstatContent = ViewBindings.findChildViewById(rootView, id);
      if (netstatContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new ActivityNetstatBinding((LinearLayout) rootView, btnFifteenDays, btnSevenDays,
          btnThirtyDays, chartNetstatFreq, chartNetstatTech, netstatContent, toolbar);
    }
    // getResourceName turns the failed id into a package:id/entry name, so a missing
    // chart_netstat_tech gives a message ending in id/chart_netstat_tech.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
