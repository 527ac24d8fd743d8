// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a pie chart's slices (each as a wedge of the circle box) and their values. */
public class PieChartRenderer {
    protected PieChart mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Canvas mBitmapCanvas;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
        // Slices go straight onto the given canvas; MPAndroidChart draws them into its own bitmap
        // first.
        mBitmapCanvas = c;
        drawDataSet(c, mChart.getData().getDataSet());
    }

    protected float getSliceSpace(IPieDataSet dataSet) {
        return dataSet.getSliceSpace();
    }

    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {
        float[] angles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle(), space = getSliceSpace(dataSet);
        float spaceAngle = space / (Utils.FDEG2RAD * Math.max(mChart.getRadius(), 1f));
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            if (angles[j] > Utils.FLOAT_EPSILON) {
                mRenderPaint.setColor(dataSet.getColor(j));
                float sweep = angles[j] >= 360f ? 360f : Math.max(angles[j] - spaceAngle, 0f);
                // A plain wedge from the center, with the gap taken off the sweep angle;
                // MPAndroidChart cuts the hole out of each slice and keeps a gap of even width.
                mBitmapCanvas.drawArc(mChart.getCircleBox(), angle + (angles[j] - sweep) / 2f,
                        sweep * mAnimator.getPhaseY(), true, mRenderPaint);
            }
            angle += angles[j] * mAnimator.getPhaseX();
        }
    }

    /**
     * How far from the center a spaced slice's tip stays: the center of the circle inscribed in
     * the triangle of the center and the two ends of the slice's arc.
     */
    protected float calculateMinimumRadiusForSpacedSlice(MPPointF center, float radius, float angle,
            float arcStartPointX, float arcStartPointY, float startAngle, float sweepAngle) {
        // Uses only radius and angle; the center, arc start point, start angle and sweep passed in
        // are ignored here, while MPAndroidChart works from them.
        float half = angle / 2f * Utils.FDEG2RAD;
        float inRadius = (float) (radius * Math.sin(2 * half) / (2 * (1 + Math.sin(half))));
        return (float) (inRadius / Math.sin(half));
    }

    /** Writes each drawn value, as its data set formats it, in the middle of its slice. */
    public void drawValues(Canvas c, Paint paint) {
        IPieDataSet set = mChart.getData().getDataSet();
        if (!set.isDrawValuesEnabled()) return;
        float[] angles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle(), radius = mChart.getRadius();
        float distance = mChart.isDrawHoleEnabled() ? radius * (1f + mChart.getHoleRadius() / 100f) / 2f : radius * 0.6f;
        MPPointF center = mChart.getCenterCircleBox();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.getValueTextSize() * mChart.getResources().getDisplayMetrics().density);
        if (set.getValueTypeface() != null) paint.setTypeface(set.getValueTypeface());
        ValueFormatter formatter = set.getValueFormatter();
        for (int j = 0; j < set.getEntryCount(); j++) {
            float middle = (angle + angles[j] / 2f) * Utils.FDEG2RAD, value = set.getEntryForIndex(j).getY();
            if (angles[j] > Utils.FLOAT_EPSILON) {
                paint.setColor(set.getValueTextColor(j));
                c.drawText(formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value),
                        center.x + distance * (float) Math.cos(middle), center.y + distance * (float) Math.sin(middle), paint);
            }
            angle += angles[j];
        }
    }
}
