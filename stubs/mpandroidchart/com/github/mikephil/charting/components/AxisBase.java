// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range (NaN while unset), label step, label formatter and what it draws. */
public abstract class AxisBase extends ComponentBase {
    protected float mAxisMinimum = Float.NaN, mAxisMaximum = Float.NaN, mGranularity = 1f;
    protected boolean mGranularityEnabled, mCenterAxisLabels, mDrawAxisLine = true, mDrawGridLines = true;
    protected ValueFormatter mValueFormatter;

    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; mGranularityEnabled = true; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }
    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    /**
     * Null while unset in this stub; MPAndroidChart then returns its default axis formatter
     * instead.
     */
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    public String getFormattedLabel(float value) {
        return mValueFormatter == null ? String.valueOf(Math.round(value)) : mValueFormatter.getFormattedValue(value);
    }
}
