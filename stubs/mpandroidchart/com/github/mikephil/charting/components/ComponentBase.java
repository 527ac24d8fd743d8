// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/** What every chart component has: on or off, and the look of its text. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected Typeface mTypeface;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public Typeface getTypeface() { return mTypeface; }
    public void setTypeface(Typeface typeface) { mTypeface = typeface; }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    public float getTextSize() { return mTextSize; }
    /**
     * Stored as given; MPAndroidChart clamps it to 6 to 24 dp and keeps it in pixels.
     */
    public void setTextSize(float size) { mTextSize = size; }
}
