/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
 * The series of a line chart, by index in the order added, with the bounds of all their points.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineData {

    private final List<LineDataSet> dataSets = new ArrayList<>();
    private float xMin, xMax, yMin, yMax;

    public LineData() {
        calcMinMax();
    }

    /** The first series with this label, or null. */
    public ILineDataSet getDataSetByLabel(String label, boolean ignorecase) {
        for (LineDataSet set : dataSets) {
            if (ignorecase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel())) {
                return set;
            }
        }
        return null;
    }

    /** Appends e to the series at dataSetIndex; an index with no series adds nothing. */
    public void addEntry(Entry e, int dataSetIndex) {
        if (dataSetIndex < 0 || dataSetIndex >= dataSets.size()) return;
        dataSets.get(dataSetIndex).addEntry(e);
        calcMinMax();
    }

    public void addDataSet(LineDataSet set) {
        dataSets.add(set);
        calcMinMax();
    }

    /** Recomputes the bounds after the series changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    /** Number of points over all series. */
    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** Empties every series; the series and their indexes stay. */
    public void clearValues() {
        for (LineDataSet set : dataSets) set.clearEntries();
        calcMinMax();
    }

    public List<LineDataSet> getDataSets() {
        return Collections.unmodifiableList(dataSets);
    }

    private void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0f;
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
