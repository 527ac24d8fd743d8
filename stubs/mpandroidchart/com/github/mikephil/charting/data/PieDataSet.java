// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/** Slices, with the gap left between two of them. */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float mSliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() { return mSliceSpace; }
    /**
     * Kept raw; MPAndroidChart clamps it to 0 to 20 dp and stores pixels.
     */
    public void setSliceSpace(float space) { mSliceSpace = space; }
}
