/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
 * What LineChart and PieChart share: the data, the description, the legend and the text shown
 * without data. Everything is drawn plainly on the view's Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.util.List;

public abstract class Chart<T> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    protected T mData;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data: the chart shows the no-data text until data is set again. */
    public void clear() {
        mData = null;
        invalidate();
    }

    /** Redraws from the data as it now is. */
    public void notifyDataSetChanged() {
        // In this stub this only asks for a redraw, whereas MPAndroidChart's notifyDataSetChanged
        // first recomputes axis ranges and offsets; LineChart here works them out at each draw
        // instead.
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData != null) {
            drawChart(canvas);
        } else if (noDataText != null && !noDataText.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    protected abstract void drawChart(Canvas canvas);

    /** Height in px the legend takes below the plot when it is drawn outside it. */
    protected float legendHeight() {
        if (!legend.isEnabled() || legend.isDrawInsideEnabled()
                || legend.getVerticalAlignment() != Legend.LegendVerticalAlignment.BOTTOM) return 0;
        return 16 * density + legend.getYOffset() * density;
    }

    /** Draws a circle in the item's colour and its label for each item, where the legend says. */
    protected void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!legend.isEnabled() || labels.isEmpty()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(11 * density);
        float form = 8 * density;
        float gap = 4 * density;
        float lineHeight = 14 * density + legend.getYEntrySpace() * density;
        float[] widths = new float[labels.size()];
        float rowWidth = 0;
        float maxWidth = 0;
        for (int i = 0; i < labels.size(); i++) {
            widths[i] = form + gap + paint.measureText(labels.get(i) != null ? labels.get(i) : "");
            rowWidth += widths[i] + (i > 0 ? legend.getXEntrySpace() * density : 0);
            maxWidth = Math.max(maxWidth, widths[i]);
        }
        boolean row = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float blockWidth = row ? rowWidth : maxWidth;
        float blockHeight = row ? lineHeight : lineHeight * labels.size();
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? getWidth() - blockWidth - gap : (getWidth() - blockWidth) / 2f;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                ? getHeight() - legend.getYOffset() * density - blockHeight : (getHeight() - blockHeight) / 2f;
        for (int i = 0; i < labels.size(); i++) {
            float centerY = y + lineHeight / 2f;
            paint.setColor(colors.get(i));
            // In this stub the form is always a circle, while MPAndroidChart's legend draws
            // squares by default.
            canvas.drawCircle(x + form / 2f, centerY, form / 2f, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i) != null ? labels.get(i) : "", x + form + gap,
                    centerY + paint.getTextSize() / 3f, paint);
            if (row) {
                x += widths[i] + legend.getXEntrySpace() * density;
            } else {
                y += lineHeight;
            }
        }
    }
}
