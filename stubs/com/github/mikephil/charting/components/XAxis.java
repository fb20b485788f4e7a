/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
 * The x axis: when enabled, the line chart writes the first and last visible x values under the
 * plot.
 */
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
