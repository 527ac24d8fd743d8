// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.components;

/**
 * This stub's charts never draw a legend, unlike MPAndroidChart.
 */
public class Legend extends ComponentBase {
}
