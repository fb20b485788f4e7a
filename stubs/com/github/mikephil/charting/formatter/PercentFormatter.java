/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
 * Writes a pie value with one decimal, followed by " %" when the chart shows percentages.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Locale;

public class PercentFormatter {

    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    public String getFormattedValue(float value) {
        String text = String.format(Locale.getDefault(), "%.1f", value);
        return chart != null && chart.isUsePercentValuesEnabled() ? text + " %" : text;
    }
}
