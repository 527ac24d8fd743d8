// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The entries of one set, colored in turn by its colors (its label would name it in a legend,
 * which is not drawn).
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    /**
     * Entries are kept as passed, with no x or y range worked out; MPAndroidChart's DataSet tracks
     * their minimum and maximum.
     */
    protected final List<T> mEntries;
    private List<Integer> mColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private List<Integer> mValueColors = new ArrayList<>(Collections.singletonList(Color.BLACK));
    private boolean mDrawValues = true, mDrawIcons = true;
    private ValueFormatter mValueFormatter;
    private float mValueTextSize = 17f;
    private Typeface mValueTypeface;

    public DataSet(List<T> entries, String label) {
        // The label is dropped here; MPAndroidChart keeps it for the legend and getLabel.
        mEntries = entries == null ? new ArrayList<>() : entries;
    }

    public int getEntryCount() { return mEntries.size(); }
    public T getEntryForIndex(int index) { return mEntries.get(index); }
    public int getEntryIndex(T entry) { return mEntries.indexOf(entry); }

    public List<Integer> getColors() { return mColors; }
    public void setColors(List<Integer> colors) { mColors = colors; }
    public void setColor(int color) { mColors = new ArrayList<>(Collections.singletonList(color)); }
    public int getColor() { return mColors.get(0); }
    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    public int getValueTextColor() { return mValueColors.get(0); }
    public int getValueTextColor(int index) { return mValueColors.get(index % mValueColors.size()); }
    public void setValueTextColor(int color) { mValueColors = new ArrayList<>(Collections.singletonList(color)); }
    public void setValueTextColors(List<Integer> colors) { mValueColors = colors; }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public Typeface getValueTypeface() { return mValueTypeface; }
    public void setValueTypeface(Typeface typeface) { mValueTypeface = typeface; }
}
