// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A pie (a ring while the hole is on) of its data set's values, starting at the rotation angle
 * and going clockwise, with a text in the middle.
 */
public class PieChart extends Chart<PieData> {
    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private int[] mHighlighted;
    private final PieChartRenderer mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG), mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawHole = true, mDrawCenterText = true, mRotationEnabled = true, mDrawRoundedSlices;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f, mMinAngleForSlices, mRotationAngle = 270f;
    private CharSequence mCenterText = "";

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    {
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mEntryLabelPaint.setColor(Color.WHITE);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    /**
     * Always false in this stub; MPAndroidChart returns whatever setDrawSlicesUnderHole set.
     */
    public boolean isDrawSlicesUnderHoleEnabled() { return false; }
    public float getHoleRadius() { return mHoleRadius; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; }
    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }
    public void setHoleColor(int color) { mHolePaint.setColor(color); }
    public void setTransparentCircleColor(int color) { mTransparentCirclePaint.setColor(color); }
    public void setTransparentCircleAlpha(int alpha) { mTransparentCirclePaint.setAlpha(alpha); }
    public void setMinAngleForSlices(float angle) { mMinAngleForSlices = angle; }
    public float getRotationAngle() { return mRotationAngle; }
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    public boolean isRotationEnabled() { return mRotationEnabled; }
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    /**
     * The flag is kept, but drawing here ignores it; MPAndroidChart rounds the slice ends while it
     * is on.
     */
    public void setDrawRoundedSlices(boolean enabled) { mDrawRoundedSlices = enabled; }

    public CharSequence getCenterText() { return mCenterText; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public void setCenterTextTypeface(Typeface typeface) { mCenterTextPaint.setTypeface(typeface); }
    public void setCenterTextColor(int color) { mCenterTextPaint.setColor(color); }
    public void setCenterTextSize(float sizeDp) { mCenterTextPaint.setTextSize(sizeDp * getResources().getDisplayMetrics().density); }
    public void setEntryLabelColor(int color) { mEntryLabelPaint.setColor(color); }
    public void setEntryLabelTypeface(Typeface typeface) { mEntryLabelPaint.setTypeface(typeface); }
    public void setEntryLabelTextSize(float sizeDp) {
        mEntryLabelPaint.setTextSize(sizeDp * getResources().getDisplayMetrics().density);
    }

    /** Marks the slices at these indices as highlighted; null clears every highlight. */
    public void highlightValues(int[] indices) {
        mHighlighted = indices;
        invalidate();
    }

    public boolean needsHighlight(int index) {
        if (mHighlighted != null) for (int i : mHighlighted) if (i == index) return true;
        return false;
    }

    public RectF getCircleBox() { return mCircleBox; }
    public float[] getDrawAngles() { return mDrawAngles; }
    public float getRadius() { return mCircleBox.width() / 2f; }
    public MPPointF getCenterCircleBox() { return new MPPointF(mCircleBox.centerX(), mCircleBox.centerY()); }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        float r = Math.min(content.width(), content.height()) / 2f;
        mCircleBox.set(content.centerX() - r, content.centerY() - r, content.centerX() + r, content.centerY() + r);
        IPieDataSet set = mData.getDataSet();
        // Each slice gets its share of 360 degrees; slices under the minimum angle are raised to
        // it and the larger ones give up the difference in proportion to what they have above it.
        int n = set.getEntryCount();
        float total = 0f, need = 0f, surplus = 0f;
        mDrawAngles = new float[n];
        for (int i = 0; i < n; i++) total += Math.abs(set.getEntryForIndex(i).getY());
        for (int i = 0; i < n; i++) {
            float a = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            mDrawAngles[i] = a;
            if (a > 0f && a < mMinAngleForSlices) need += mMinAngleForSlices - a;
            else if (a > 0f) surplus += a - mMinAngleForSlices;
        }
        for (int i = 0; i < n && need > 0f && surplus > need; i++) {
            float a = mDrawAngles[i];
            mDrawAngles[i] = a < mMinAngleForSlices ? (a > 0f ? mMinAngleForSlices : 0f)
                    : a - (a - mMinAngleForSlices) * need / surplus;
        }
        mRenderer.drawData(canvas);
        if (mDrawHole) {
            canvas.drawCircle(content.centerX(), content.centerY(), r * mTransparentCircleRadius / 100f, mTransparentCirclePaint);
            canvas.drawCircle(content.centerX(), content.centerY(), r * mHoleRadius / 100f, mHolePaint);
        }
        // Values are drawn with the entry-label paint, so the entry-label typeface shows on them
        // when the set has none, and no entry labels are drawn; MPAndroidChart draws values with a
        // separate paint and also draws entry labels.
        mRenderer.drawValues(canvas, mEntryLabelPaint);
        if (mDrawCenterText && mCenterText.length() > 0) {
            float baseline = content.centerY() - (mCenterTextPaint.ascent() + mCenterTextPaint.descent()) / 2f;
            // One line only, so a line break in the center text is not laid out, unlike
            // MPAndroidChart, which wraps the text inside the hole.
            canvas.drawText(mCenterText.toString(), content.centerX(), baseline, mCenterTextPaint);
        }
    }
}
