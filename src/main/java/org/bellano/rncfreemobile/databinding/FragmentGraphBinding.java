/*
 * Binds the fragment_graph layout to typed fields: the btnChangeLcid button, the MyLineChartView
 * chart, and the txtCell and txtCellTxt text views, all under a RelativeLayout root. inflate
 * builds the tree and passes the root to bind. bind resolves the four child ids in field order and
 * throws naming the first missing one, so a returned object has every field set.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.views.MyLineChartView;

public final class FragmentGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeLcid;

  @NonNull
  public final MyLineChartView mChart;

  @NonNull
  public final TextView txtCell;

  @NonNull
  public final TextView txtCellTxt;

  private FragmentGraphBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChangeLcid,
      @NonNull MyLineChartView mChart, @NonNull TextView txtCell, @NonNull TextView txtCellTxt) {
    this.rootView = rootView;
    this.btnChangeLcid = btnChangeLcid;
    this.mChart = mChart;
    this.txtCell = txtCell;
    this.txtCellTxt = txtCellTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. inflate returns the layout root, so bind gets
    // the RelativeLayout; attachToParent true requires a non-null parent, since the root is added
    // to it by hand.
    View root = inflater.inflate(R.layout.fragment_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.btn_change_lcid;
      Button btnChangeLcid = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLcid == null) {
        break missingId;
      }

      id = R.id.m_chart;
      // The generic lookup casts to MyLineChartView, so a different view class under m_chart
      // throws ClassCastException rather than taking the missing-id path.
      MyLineChartView mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.txt_cell;
      TextView txtCell = ViewBindings.findChildViewById(rootView, id);
      if (txtCell == null) {
        break missingId;
      }

      id = R.id.txt_cell_txt;
      TextView txtCellTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtCellTxt == null) {
        break missingId;
      }

      // This root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentGraphBinding((RelativeLayout) rootView, btnChangeLcid, mChart, txtCell,
          txtCellTxt);
    }
    // A missing txt_cell_txt, for example, gives a message ending in id/txt_cell_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
