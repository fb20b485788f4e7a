/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
 * The slices of a pie with their colours, and where and how PieChart writes their values.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PieDataSet {

    public enum ValuePosition {INSIDE_SLICE, OUTSIDE_SLICE}

    private final List<PieEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private int valueLineColor = Color.BLACK;
    private int valueTextColor = Color.BLACK;
    private float selectionShift = 18f;
    private float valueLinePart1OffsetPercentage = 75f;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public String getLabel() {
        return label;
    }

    /** One colour per slice, used again from the start when there are more slices. */
    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public int getColor(int index) {
        return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    /** Colour of the line from a slice to its value written outside. */
    public void setValueLineColor(int color) {
        this.valueLineColor = color;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    /** How far in dp a selected slice moves out of the pie. */
    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }

    /** Where the value line starts, in percent of the radius. */
    public void setValueLinePart1OffsetPercentage(float percentage) {
        this.valueLinePart1OffsetPercentage = percentage;
    }

    /** Length of the line's outward part, as a share of the radius. */
    public void setValueLinePart1Length(float length) {
        this.valueLinePart1Length = length;
    }

    /** Length of the line's horizontal part, as a share of the radius. */
    public void setValueLinePart2Length(float length) {
        this.valueLinePart2Length = length;
    }

    /** Where a slice's label is written (when the chart writes labels). */
    public void setXValuePosition(ValuePosition position) {
        this.xValuePosition = position;
    }

    /** Where a slice's value is written. */
    public void setYValuePosition(ValuePosition position) {
        this.yValuePosition = position;
    }

    public int getValueLineColor() {
        return valueLineColor;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public float getValueLinePart1OffsetPercentage() {
        return valueLinePart1OffsetPercentage;
    }

    public float getValueLinePart1Length() {
        return valueLinePart1Length;
    }

    public float getValueLinePart2Length() {
        return valueLinePart2Length;
    }

    public ValuePosition getXValuePosition() {
        return xValuePosition;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }
}
