// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of a chart; the value settings made here go to every set. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    /**
     * No x or y range is kept; MPAndroidChart's ChartData works out the minimum and maximum over
     * its sets.
     */
    protected final List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }

    public ValueFormatter getValueFormatter() { return mDataSets.isEmpty() ? null : mDataSets.get(0).getValueFormatter(); }
    public void setValueFormatter(ValueFormatter formatter) { for (T set : mDataSets) set.setValueFormatter(formatter); }
    public void setValueTextColor(int color) { for (T set : mDataSets) set.setValueTextColor(color); }
    public void setValueTextColors(List<Integer> colors) { for (T set : mDataSets) set.setValueTextColors(colors); }
    public void setValueTextSize(float size) { for (T set : mDataSets) set.setValueTextSize(size); }
    public void setValueTypeface(Typeface typeface) { for (T set : mDataSets) set.setValueTypeface(typeface); }
    public void setDrawValues(boolean enabled) { for (T set : mDataSets) set.setDrawValues(enabled); }
}
