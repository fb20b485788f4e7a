/*
 * Wraps a layout whose single required child is a LineChart from the charting library, with a
 * LinearLayout root. Inflation and binding follow the same path as the other bindings: inflate
 * without attaching, optionally add the view to the parent, then bind. Binding fails with the
 * chart's resource name if the chart is absent.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import org.bellano.rncfreemobile.R;

public final class LineChartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartRadio;

  private LineChartViewBinding(@NonNull LinearLayout rootView, @NonNull LineChart chartRadio) {
    this.rootView = rootView;
    this.chartRadio = chartRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the chart layout is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not the parent. Attaching
    // is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.line_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineChartViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Only one id is checked, so any error always names chart_radio.
    missingId: {
      id = R.id.chart_radio;
      LineChart chartRadio = ViewBindings.findChildViewById(rootView, id);
      if (chartRadio == null) {
        break missingId;
      }

      // The root is cast only after the chart is found. A root of another type throws
      // ClassCastException here.
      return new LineChartViewBinding((LinearLayout) rootView, chartRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
