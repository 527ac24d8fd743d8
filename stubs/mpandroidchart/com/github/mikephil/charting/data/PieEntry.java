// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.data;

/** A slice's value, kept as y. */
public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }
}
