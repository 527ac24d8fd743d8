// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's content area inside the view, after the extra offsets. */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();

    public RectF getContentRect() { return mContentRect; }
}
