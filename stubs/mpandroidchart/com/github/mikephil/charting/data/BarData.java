// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float width) { mBarWidth = width; }

    /**
     * Puts the sets' bars side by side: the i-th entries of all sets form the i-th group, which
     * starts at fromX + i * group width and holds each bar with barSpace around it, then groupSpace.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Any number of sets is grouped here, even one; MPAndroidChart throws when fewer than two
        // sets are grouped.
        float groupWidth = mDataSets.size() * (mBarWidth + barSpace) + groupSpace;
        for (int j = 0; j < mDataSets.size(); j++) {
            IBarDataSet set = mDataSets.get(j);
            for (int i = 0; i < set.getEntryCount(); i++) {
                set.getEntryForIndex(i).setX(fromX + i * groupWidth + groupSpace / 2f
                        + j * (mBarWidth + barSpace) + barSpace / 2f + mBarWidth / 2f);
            }
        }
    }
}
