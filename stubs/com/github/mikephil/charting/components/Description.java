/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
 * The chart's description: the app only switches it off, and it carries no text.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
