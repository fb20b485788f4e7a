/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
 * A y axis: its range (fixed or taken from the data), its labels and grid lines, and the zero
 * line. The line chart draws the left one beside the plot.
 */
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    public enum AxisDependency {LEFT}

    public enum YAxisLabelPosition {OUTSIDE_CHART}

    private int labelCount = 6;
    private boolean forceLabels = false;
    private Float axisMinimum;
    private Float axisMaximum;
    private boolean granularityEnabled = false;
    private float granularity = 1f;
    private boolean drawZeroLine = false;
    private float zeroLineWidth = 1f;
    private boolean drawGridLines = true;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    /**
     * With force, exactly count labels spread evenly from the minimum to the maximum; without it,
     * about count labels on round steps.
     */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, count);
        this.forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    /** Smallest step between two labels, when granularity is enabled. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawZeroLine(boolean draw) {
        this.drawZeroLine = draw;
    }

    /** Width in dp. */
    public void setZeroLineWidth(float width) {
        this.zeroLineWidth = width;
    }

    public void setDrawGridLines(boolean draw) {
        this.drawGridLines = draw;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    /** The bottom of the axis: the fixed minimum, else the data's. */
    public float minFor(float dataMin, float dataMax) {
        if (axisMinimum != null) return axisMinimum;
        float pad = (dataMax - dataMin) * 0.1f;
        return dataMin - (pad > 0 ? pad : 1f);
    }

    /** The top of the axis: the fixed maximum, else the data's. */
    public float maxFor(float dataMin, float dataMax) {
        if (axisMaximum != null) return axisMaximum;
        float pad = (dataMax - dataMin) * 0.1f;
        return dataMax + (pad > 0 ? pad : 1f);
    }

    /** The label values between min and max. */
    public float[] labels(float min, float max) {
        if (max <= min) return new float[]{min};
        if (forceLabels) {
            float[] out = new float[labelCount];
            for (int i = 0; i < labelCount; i++) out[i] = min + (max - min) * i / (labelCount - 1);
            return out;
        }
        float step = (max - min) / (labelCount - 1);
        if (granularityEnabled && step < granularity) step = granularity;
        float first = (float) Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step) + 1;
        float[] out = new float[Math.max(n, 0)];
        for (int i = 0; i < out.length; i++) out[i] = first + i * step;
        return out;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public YAxisLabelPosition getPosition() {
        return position;
    }
}
