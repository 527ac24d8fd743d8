// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** A labelled list of entries with the colors and value text they are drawn with. */
public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    int getColor(int index);
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter formatter);
    int getValueTextColor(int index);
    void setValueTextColor(int color);
    void setValueTextColors(java.util.List<Integer> colors);
    float getValueTextSize();
    void setValueTextSize(float size);
    Typeface getValueTypeface();
    void setValueTypeface(Typeface typeface);
}
