/*
 * Wraps an MPAndroidChart line chart, inflated from a binding, and tracks each named series by its
 * dataset index. initRadioGraph must run first: it styles the chart and installs an empty
 * LineData. createSet and createSpeedtestSet append datasets to that LineData and record each
 * label's index in graphDatasets. Either addEntry overload then looks the series up, appends a
 * point, refreshes the chart and scrolls to the newest data. clear drops the LineData altogether,
 * while clearData only empties the existing series.
 */
package org.bellano.rncfreemobile.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.HashMap;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.databinding.LineChartViewBinding;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.utils.AppConstants;

public class MyLineChartView extends LinearLayout {
    /**
     * Maps a series label to the dataset index it was given in createSet; addEntry passes that
     * index to LineData.addEntry.
     */
    HashMap<String, Integer> graphDatasets;
    LineChartViewBinding binding;
    /**
     * Widest X span shown at once, set by initRadioGraph and applied again after every added
     * point.
     */
    private int rangeXMax;

    public MyLineChartView(Context context) {
        super(context);
        init();
    }

    public MyLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        // The context must be an Activity; its inflater adds the layout as a child of this view.
        binding = LineChartViewBinding.inflate(((Activity) getContext()).getLayoutInflater(), this, true);

        graphDatasets = new HashMap<>();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((BaseActivity) getContext()).getActivityComponent().inject(this);
    }

    /**
     * mLeftAxis only gets its dark-mode text colour here; the chart's own left axis keeps its
     * other settings.
     */
    public void initRadioGraph(final YAxis mLeftAxis, int rangeXMax, boolean legend) {
        this.rangeXMax = rangeXMax;

        // leave room for the axis labels and legend only when the legend is shown
        if (legend) {
            binding.chartRadio.setViewPortOffsets(80, 20, 20, 30);
        } else {
            binding.chartRadio.setViewPortOffsets(0, 0, 0, 0);
        }
        // enable dragging and scaling
        binding.chartRadio.setDragEnabled(true);
        binding.chartRadio.setScaleEnabled(true);

        // no description text
        binding.chartRadio.getDescription().setEnabled(false);

        // no text when there is no data
        binding.chartRadio.setNoDataText("");

        if (AppConstants.DARK_MODE) {
            // axis text color
            binding.chartRadio.getAxisLeft().setTextColor(Color.WHITE);
            binding.chartRadio.getXAxis().setTextColor(Color.WHITE);
            binding.chartRadio.getLegend().setTextColor(Color.WHITE);
        }

        // setup legend
        Legend distLegend = binding.chartRadio.getLegend();
        distLegend.setYOffset(0);
        distLegend.setForm(Legend.LegendForm.CIRCLE);
        distLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        distLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        distLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        distLegend.setEnabled(legend);

        // setup axes
        binding.chartRadio.getXAxis().setEnabled(false);
        if (AppConstants.DARK_MODE) {
            mLeftAxis.setTextColor(Color.WHITE);
        }
        // Only the left axis stays visible, and every dataset created in this class depends on it.
        binding.chartRadio.getAxisRight().setEnabled(false);

        // add empty data, otherwise modifying chart before first dataset will crash
        LineData empty = new LineData();
        binding.chartRadio.setData(empty);
    }

    /**
     * Uses the caller's packet count as the X value, so points are spaced by packets received
     * rather than by their position in the series. The chart then scrolls to an X equal to the
     * total number of entries across all datasets.
     */
    public void addEntry(String serie, float stat, int totalReveivedPacket) {
        LineData data = binding.chartRadio.getData();
        // If the chart was cleared, or the label was never registered with createSet, the point is
        // dropped without an error.
        if (data == null) return;
        ILineDataSet set = data.getDataSetByLabel(serie, true);
        if (set == null) return;
        data.addEntry(new Entry(totalReveivedPacket, stat), graphDatasets.get(serie));
        // let the chart know it's data has changed
        data.notifyDataChanged();
        binding.chartRadio.notifyDataSetChanged();
        // limit the number of visible entries
        binding.chartRadio.setVisibleXRangeMaximum(rangeXMax);
        // move to the latest entry
        binding.chartRadio.moveViewToX(data.getEntryCount());
    }

    public void addEntry(String serie, float stat) {
        LineData data = binding.chartRadio.getData();
        if (data == null) return;
        ILineDataSet set = data.getDataSetByLabel(serie, true);
        if (set == null) return;
        // X is the series' current size, so successive points land at 0, 1, 2 and so on; a series
        // holding 3 entries gets its next point at x = 3.
        data.addEntry(new Entry(set.getEntryCount(), stat), graphDatasets.get(serie));
        // let the chart know it's data has changed
        data.notifyDataChanged();
        binding.chartRadio.notifyDataSetChanged();
        // limit the number of visible entries
        binding.chartRadio.setVisibleXRangeMaximum(rangeXMax);
        // move to the latest entry
        binding.chartRadio.moveViewToX(data.getEntryCount());
    }


    public void createSet(String serie, int color) {
        // The index equals the dataset count before the add, so the first series created gets 0
        // and the second gets 1. This needs the LineData installed by initRadioGraph.
        graphDatasets.put(serie, binding.chartRadio.getData().getDataSetCount());
        // Starts with no entries; points arrive through addEntry.
        LineDataSet set = new LineDataSet(null, serie);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(1f);
        set.setCircleRadius(5f);
        set.setFillAlpha(65);
        set.setFillColor(color);
        set.setHighLightColor(color);
        set.setDrawValues(false);
        binding.chartRadio.getData().addDataSet(set);

    }

    /**
     * Draws a filled line without circles, shaded with the theme's primary colour instead of the
     * series colour.
     */
    public void createSpeedtestSet(String serie, int color) {
        graphDatasets.put(serie, binding.chartRadio.getData().getDataSetCount());
        LineDataSet set = new LineDataSet(null, serie);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setCubicIntensity(0.2f);
        set.setDrawFilled(true);
        set.setDrawCircles(false);
        set.setLineWidth(1.8f);
        set.setCircleRadius(4f);
        set.setColor(color);
        set.setFillColor(getResources().getColor(R.color.colorPrimary, getContext().getTheme()));
        set.setFillAlpha(100);
        set.setDrawValues(false);

        binding.chartRadio.getData().addDataSet(set);

    }


    public YAxis getAxisLeft() {
        return binding.chartRadio.getAxisLeft();
    }

    public void clear() {
        // Removes the LineData itself, so both addEntry overloads do nothing until initRadioGraph
        // installs data again.
        binding.chartRadio.clear();
    }

    public void clearData() {
        // Empties every dataset's entries but keeps the datasets, so the indexes in graphDatasets
        // stay valid and addEntry keeps working.
        binding.chartRadio.getLineData().clearValues();
        binding.chartRadio.notifyDataSetChanged();
    }

    public void setNoDataText(String s) {
        binding.chartRadio.setNoDataText(s);

    }
}
