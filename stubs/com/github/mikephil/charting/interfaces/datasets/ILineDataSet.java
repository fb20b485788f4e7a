/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
 * A line series as LineData hands it out.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {

    int getEntryCount();
}
