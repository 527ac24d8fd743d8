// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.utils;

/** A point; instances are plain objects, so recycling one does nothing. */
public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * MPAndroidChart's version puts the point back in its object pool.
     */
    public static void recycleInstance(MPPointF instance) {
    }
}
