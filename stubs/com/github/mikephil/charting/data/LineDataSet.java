/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
 * One named line series: its entries in the order added, and how LineChart draws them (line,
 * circles on the points, filled area under the line, values over the points).
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries;
    private final String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = Color.rgb(140, 234, 255);
    private int circleColor = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int fillAlpha = 85;
    private int fillColor = Color.rgb(140, 234, 255);
    private int highLightColor = Color.rgb(255, 187, 115);
    private boolean drawValues = true;
    private float cubicIntensity = 0.2f;
    private boolean drawFilled = false;
    private boolean drawCircles = true;

    /** entries may be null: the series then starts empty. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    void addEntry(Entry e) {
        entries.add(e);
    }

    void clearEntries() {
        entries.clear();
    }

    public List<Entry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public String getLabel() {
        return label;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    /** Radius in dp. */
    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    /** 0 to 255. */
    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    /** Colour of the lines that mark a touched point (the stand-in marks none). */
    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public void setDrawValues(boolean draw) {
        this.drawValues = draw;
    }

    /** How far a smoothed line bends; the app never smooths its lines, so they stay straight. */
    public void setCubicIntensity(float intensity) {
        this.cubicIntensity = intensity;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setDrawCircles(boolean draw) {
        this.drawCircles = draw;
    }

    public int getColor() {
        return color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }
}
