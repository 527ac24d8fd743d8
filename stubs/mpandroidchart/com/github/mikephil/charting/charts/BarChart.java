// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Vertical bars from zero, one per entry, over an x window that is at most the visible range
 * wide and starts where the view was moved to, with the x axis labels below.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBar = new RectF();
    /**
     * The pinch zoom, bar shadow, grid background and scale flags are only stored here, since this
     * chart handles no touch and draws no shadow or grid background, while the library acts on
     * each of them.
     */
    private boolean mPinchZoom, mDoubleTapToZoom = true, mDrawBarShadow, mDrawGridBackground;
    private boolean mScaleEnabled = true, mDragEnabled = true;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE, mViewX = Float.NaN;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoom; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoom = enabled; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setVisibleXRangeMaximum(float range) { mVisibleXRangeMaximum = range; }

    /** Scrolls so that the visible window starts at this x. */
    public void moveViewToX(float x) {
        mViewX = x;
        invalidate();
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    /**
     * Draws only the bars, their value labels and the x axis labels, while the library also draws
     * the y axes, grid lines, legend and description.
     */
    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        float half = mData.getBarWidth() / 2f, minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX() - half);
                maxX = Math.max(maxX, e.getX() + half);
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (!Float.isNaN(mXAxis.getAxisMinimum())) minX = mXAxis.getAxisMinimum();
        if (!Float.isNaN(mXAxis.getAxisMaximum())) maxX = mXAxis.getAxisMaximum();
        if (minX >= maxX) return;
        float range = Math.min(maxX - minX, mVisibleXRangeMaximum);
        float left = Float.isNaN(mViewX) ? minX : Math.max(minX, Math.min(mViewX, maxX - range));
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mXAxis.getTextSize() * density);
        float bottom = content.bottom - (mXAxis.isEnabled() ? mTextPaint.getFontSpacing() : 0f);
        float xScale = content.width() / range, yScale = maxY <= 0f ? 0f : (bottom - content.top) / (maxY * 1.15f);
        canvas.save();
        canvas.clipRect(content);
        for (IBarDataSet set : mData.getDataSets()) {
            ValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // Negative values become zero-height bars here because of the clamp at zero, while
                // the library draws them downward from zero.
                mBar.set(content.left + (e.getX() - half - left) * xScale, bottom - Math.max(e.getY(), 0f) * yScale,
                        content.left + (e.getX() + half - left) * xScale, bottom);
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(mBar, mBarPaint);
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setColor(set.getValueTextColor(i));
                    mTextPaint.setTextSize(set.getValueTextSize() * density);
                    mTextPaint.setTypeface(set.getValueTypeface());
                    String text = formatter == null ? String.valueOf(e.getY()) : formatter.getFormattedValue(e.getY());
                    canvas.drawText(text, mBar.centerX(), mBar.top - 2f * density, mTextPaint);
                }
            }
        }
        if (mXAxis.isEnabled()) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextSize(mXAxis.getTextSize() * density);
            mTextPaint.setTypeface(mXAxis.getTypeface());
            float step = Math.max(mXAxis.getGranularity(), 1e-3f);
            for (float x = (float) Math.ceil(left / step) * step; x <= left + range; x += step) {
                float at = content.left + (x - left + (mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f)) * xScale;
                canvas.drawText(mXAxis.getFormattedLabel(x), at, content.bottom - mTextPaint.descent(), mTextPaint);
            }
        }
        canvas.restore();
    }
}
