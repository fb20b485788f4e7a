/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
 * The legend settings: one coloured form and label per series (line chart) or slice (pie chart),
 * laid out in a row or a column at the chosen side. Chart.drawLegend draws it.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {CIRCLE}

    public enum LegendOrientation {HORIZONTAL, VERTICAL}

    public enum LegendHorizontalAlignment {CENTER, RIGHT}

    public enum LegendVerticalAlignment {CENTER, BOTTOM}

    private float yOffset = 3f;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;
    private boolean drawInside = false;
    private LegendForm form = LegendForm.CIRCLE;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.RIGHT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;

    /** Distance in dp from the bottom edge (bottom alignment). */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** Space in dp between two entries of a row. */
    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }

    /** Extra space in dp between two entries of a column. */
    public void setYEntrySpace(float space) {
        this.yEntrySpace = space;
    }

    /** Inside: drawn over the plot; outside: the chart keeps room for it. */
    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    /** The shape drawn before each label; circles are the only one. */
    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public float getYOffset() {
        return yOffset;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }
}
