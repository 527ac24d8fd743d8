// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.animation;

/** The phases of an animation; charts here are drawn at once, so both phases stay at 1. */
public class ChartAnimator {
    protected float mPhaseX = 1f, mPhaseY = 1f;

    public float getPhaseX() { return mPhaseX; }
    public float getPhaseY() { return mPhaseY; }
}
