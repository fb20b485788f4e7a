/*
 * Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart), which is not served
 * here. Draws each series of its LineData as a plain polyline (optionally with points, filled
 * area and values) over the left y axis, showing at most the set visible x range and scrolled to
 * the x given to moveViewToX. Dragging scrolls along x, pinching zooms along x.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LineChart extends Chart<LineData> {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private float[] viewPortOffsets;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Left edge of the shown x window asked for; NaN shows the window from the first point. */
    private float viewX = Float.NaN;
    /** Pinch zoom: the shown x range is divided by it. */
    private float zoom = 1f;
    private float shownLow;
    private float shownRange = 1f;
    private float lastTouchX;
    private final ScaleGestureDetector scaleDetector;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinching here zooms only along x and never below 1; MPAndroidChart scales both
                // axes by default when scaling is enabled.
                zoom = Math.max(1f, zoom * detector.getScaleFactor());
                invalidate();
                return true;
            }
        });
    }

    /** Fixed space in px around the plot, for the axis labels and the legend. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** The right axis is only ever switched off: the plot draws the left one. */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public LineData getLineData() {
        return getData();
    }

    /** The widest x span shown at once. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Scrolls so that x is the left edge, as far as the data reaches. */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    @Override
    public void clear() {
        viewX = Float.NaN;
        zoom = 1f;
        super.clear();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        LineData data = getData();
        RectF plot = plotRect();
        if (plot.width() <= 0 || plot.height() <= 0) return;

        // the shown x window, kept inside the data
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        float range = Math.min(xMax - xMin, visibleXRangeMaximum) / zoom;
        if (range <= 0) range = 1f;
        float low = Float.isNaN(viewX) ? xMin : viewX;
        low = Math.max(xMin, Math.min(low, xMax - range));
        shownLow = low;
        shownRange = range;

        float yMin = axisLeft.minFor(data.getYMin(), data.getYMax());
        float yMax = axisLeft.maxFor(data.getYMin(), data.getYMax());
        if (yMax <= yMin) yMax = yMin + 1f;

        drawYAxis(canvas, plot, yMin, yMax);

        canvas.save();
        canvas.clipRect(plot);
        for (LineDataSet set : data.getDataSets()) {
            drawSet(canvas, set, plot, low, range, yMin, yMax);
        }
        canvas.restore();

        // This stub labels only the two ends of the shown x window, at the bottom; MPAndroidChart
        // spreads labels along the x axis and draws them at the top by default.
        if (xAxis.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(10 * density);
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(format(low), plot.left, plot.bottom + 12 * density, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(format(low + range), plot.right, plot.bottom + 12 * density, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }

        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (LineDataSet set : data.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
        drawLegend(canvas, labels, colors);
    }

    private RectF plotRect() {
        if (viewPortOffsets != null) {
            return new RectF(viewPortOffsets[0], viewPortOffsets[1],
                    getWidth() - viewPortOffsets[2], getHeight() - viewPortOffsets[3]);
        }
        float left = axisLeft.isEnabled() ? 36 * density : 8 * density;
        float bottom = legendHeight() + (xAxis.isEnabled() ? 14 * density : 4 * density);
        return new RectF(left, 8 * density, getWidth() - 8 * density, getHeight() - bottom);
    }

    private void drawYAxis(Canvas canvas, RectF plot, float yMin, float yMax) {
        paint.setTextSize(10 * density);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (float value : axisLeft.labels(yMin, yMax)) {
            float y = toY(value, plot, yMin, yMax);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density / 2f);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
            if (axisLeft.isEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(format(value), plot.left - 4 * density, y + 4 * density, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
        if (axisLeft.isDrawZeroLineEnabled() && yMin <= 0 && yMax >= 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(axisLeft.getZeroLineWidth() * density);
            paint.setColor(Color.GRAY);
            float y = toY(0, plot, yMin, yMax);
            canvas.drawLine(plot.left, y, plot.right, y, paint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set, RectF plot, float low, float range, float yMin, float yMax) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = plot.left + (entries.get(i).getX() - low) / range * plot.width();
            float y = toY(entries.get(i).getY(), plot, yMin, yMax);
            if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // Here the fill always closes at the plot's bottom edge; MPAndroidChart's default fill
            // formatter stops at zero when the set crosses it.
            fill.lineTo(plot.left + (entries.get(entries.size() - 1).getX() - low) / range * plot.width(), plot.bottom);
            fill.lineTo(plot.left + (entries.get(0).getX() - low) / range * plot.width(), plot.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(9 * density);
        for (Entry e : entries) {
            float x = plot.left + (e.getX() - low) / range * plot.width();
            float y = toY(e.getY(), plot, yMin, yMax);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                canvas.drawText(format(e.getY()), x, y - 6 * density, paint);
            }
        }
    }

    private float toY(float value, RectF plot, float yMin, float yMax) {
        return plot.bottom - (value - yMin) / (yMax - yMin) * plot.height();
    }

    private String format(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.format(Locale.getDefault(), "%.1f", value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In this stub a released drag stops at once, whereas MPAndroidChart keeps scrolling with
        // deceleration by default.
        if (getData() == null || (!dragEnabled && !scaleEnabled)) return super.onTouchEvent(event);
        if (scaleEnabled) scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragEnabled && event.getPointerCount() == 1) {
            float width = plotRect().width();
            if (width > 0) {
                viewX = shownLow - (event.getX() - lastTouchX) / width * shownRange;
                invalidate();
            }
            lastTouchX = event.getX();
        }
        return true;
    }
}
