/*
 * Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart), which is not served
 * here. Draws the slices of its PieData as plain arcs (with an optional hole), writes their values
 * (as percentages of the total when asked) inside or outside the slices, and the legend. A tap
 * selects the slice under it (shifted out) and tells the listener; dragging turns the pie.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PieChart extends Chart<PieData> {

    private boolean usePercentValues = false;
    private float[] extraOffsets = {0, 0, 0, 0};
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawSliceText = true;
    private OnChartValueSelectedListener listener;
    /** Index of the selected slice, -1 for none. */
    private int selected = -1;
    private float centerX, centerY, radius;
    private float touchAngle;
    private boolean touchMoved;
    private float downX, downY;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each slice's value as its percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** Extra space in dp around the pie. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[]{left, top, right, bottom};
    }

    /** How fast a spun pie slows down; the stand-in's pie turns only while dragged. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Colour of the ring drawn around the hole. */
    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    /** 0 to 255. */
    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** The app sets no centre text, so nothing is written in the hole but the legend. */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    /** Writes each slice's label with its value. */
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    /** Selects the slice of the first highlight's x; null or empty selects none. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight counts in this stub, unlike MPAndroidChart, which shifts out
        // the slice of every highlight in the array.
        selected = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    @Override
    public void setData(PieData data) {
        selected = -1;
        super.setData(data);
    }

    private float total() {
        float total = 0;
        for (PieEntry e : getData().getDataSet().getEntries()) total += e.getValue();
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = getData().getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || (drawSliceText && set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE);
        float left = extraOffsets[0] * density;
        float top = extraOffsets[1] * density;
        float right = getWidth() - extraOffsets[2] * density;
        float bottom = getHeight() - extraOffsets[3] * density - legendHeight();
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        radius = Math.min(right - left, bottom - top) / 2f
                * (outside ? 1f / (1f + set.getValueLinePart1Length() + 0.25f) : 0.95f);
        if (radius <= 0 || total <= 0) {
            drawLegend(canvas, labels(entries), colors(set, entries.size()));
            return;
        }

        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f;
            float shift = i == selected ? set.getSelectionShift() * density : 0;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cx = centerX + (float) Math.cos(mid) * shift;
            float cy = centerY + (float) Math.sin(mid) * shift;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), angle, sweep, true, paint);
            angle += sweep;
        }

        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, paint);
        }

        drawValues(canvas, set, entries, total);
        drawLegend(canvas, labels(entries), colors(set, entries.size()));
    }

    private void drawValues(Canvas canvas, PieDataSet set, List<PieEntry> entries, float total) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getData().getValueTextSize(),
                getResources().getDisplayMetrics()));
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = e.getValue() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float value = usePercentValues ? e.getValue() / total * 100f : e.getValue();
            String text = getData().getValueFormatter() != null
                    ? getData().getValueFormatter().getFormattedValue(value)
                    : String.format(Locale.getDefault(), "%.1f", value);
            // This stub joins the slice label and the value into one string, drawn in the value
            // text colour at the value's position. MPAndroidChart instead draws the entry label
            // with its own entry-label paint and colour, and puts it on a line of its own beside
            // the value.
            if (drawSliceText && e.getLabel() != null) text = e.getLabel() + " " + text;
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float x, y;
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bend = radius * (1f + set.getValueLinePart1Length());
                x = centerX + cos * bend + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                y = centerY + sin * bend;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(set.getValueLineColor());
                canvas.drawLine(centerX + cos * start, centerY + sin * start, centerX + cos * bend, y, paint);
                canvas.drawLine(centerX + cos * bend, y, x, y, paint);
                paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            } else {
                float inner = drawHole ? radius * holeRadius / 100f : 0;
                x = centerX + cos * (inner + radius) / 2f;
                y = centerY + sin * (inner + radius) / 2f;
                paint.setTextAlign(Paint.Align.CENTER);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getValueTextColor());
            canvas.drawText(text, x, y + paint.getTextSize() / 3f, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private List<String> labels(List<PieEntry> entries) {
        List<String> labels = new ArrayList<>();
        for (PieEntry e : entries) labels.add(e.getLabel());
        return labels;
    }

    private List<Integer> colors(PieDataSet set, int count) {
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < count; i++) colors.add(set.getColor(i));
        return colors;
    }

    /** Angle of a point around the centre, in degrees clockwise from 3 o'clock, 0 to 360. */
    private float angleOf(float x, float y) {
        float a = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        return a < 0 ? a + 360f : a;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getData() == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                touchAngle = angleOf(downX, downY);
                touchMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    touchMoved = true;
                }
                if (touchMoved && rotationEnabled) {
                    float a = angleOf(event.getX(), event.getY());
                    rotationAngle = (rotationAngle + a - touchAngle) % 360f;
                    touchAngle = a;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!touchMoved && highlightPerTap) {
                    selectAt(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /** Selects the slice under (x, y), or none outside the pie or on the selected slice again. */
    private void selectAt(float x, float y) {
        List<PieEntry> entries = getData().getDataSet().getEntries();
        float total = total();
        int index = -1;
        if (total > 0 && Math.hypot(x - centerX, y - centerY) <= radius) {
            float a = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
            float start = 0;
            for (int i = 0; i < entries.size() && index < 0; i++) {
                start += entries.get(i).getValue() / total * 360f;
                if (a < start) index = i;
            }
        }
        if (index < 0 || index == selected) {
            selected = -1;
            if (listener != null) listener.onNothingSelected();
        } else {
            selected = index;
            if (listener != null) listener.onValueSelected(entries.get(index), new Highlight(index, entries.get(index).getValue()));
        }
        invalidate();
    }
}
