// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.formatter;

/** Turns a value (of an entry or an axis label) into the text drawn for it. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
