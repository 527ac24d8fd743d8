/*
 * Draws pie chart slices as ring segments with semicircular ends, replacing the library renderer's
 * per-data-set drawing. drawDataSet walks the entries in order and builds each slice's start angle
 * from the sweeps before it. For each visible slice it rebuilds one shared Path: a start cap, the
 * outer arc, an end cap, then the inner arc back, or a wedge toward the center when no hole is
 * drawn. Slice spacing is converted from pixels to degrees separately at the outer and inner
 * radius, so the gap keeps its width. Each path is filled in the slice's color.
 */
package app.bridavex.taskeep.utils

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.cos
import kotlin.math.sin

class RoundedSlicesPieChartRenderer(
    chart: PieChart?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : PieChartRenderer(chart, animator, viewPortHandler) {
    /**
     * Switches the chart to rounded slices as soon as the renderer is built; a null chart is
     * ignored.
     */
    init {
        chart?.setDrawRoundedSlices(true)
    }

    override fun drawDataSet(c: Canvas?, dataSet: IPieDataSet) {
        var angle = 0f
        val rotationAngle: Float = mChart.rotationAngle

        val phaseX: Float = mAnimator.phaseX
        val phaseY: Float = mAnimator.phaseY

        val circleBox = mChart.circleBox

        val entryCount: Int = dataSet.entryCount
        val drawAngles: FloatArray = mChart.drawAngles
        val center: MPPointF = mChart.centerCircleBox
        val radius: Float = mChart.radius
        val drawInnerArc: Boolean = mChart.isDrawHoleEnabled && !mChart.isDrawSlicesUnderHoleEnabled
        // holeRadius is a percentage of radius: with radius 200 and holeRadius 50 this is 100, or
        // 0 when no inner arc is drawn.
        val userInnerRadius = if (drawInnerArc) radius * (mChart.holeRadius / 100.0f) else 0.0F
        // Half the ring thickness serves as the cap radius: (200 - 100) / 2 = 50, so cap centers
        // sit on the ring's middle line at 150.
        val roundedRadius = (
            radius - (radius * mChart.holeRadius / 100f)
            ) / 2
        val roundedCircleBox = RectF()

        // count the number of entries drawn
        var visibleAngleCount = 0
        for (j in 0 until entryCount) {
            // do not count invisible values
            if (Math.abs(dataSet.getEntryForIndex(j).y) > Utils.FLOAT_EPSILON) {
                visibleAngleCount++
            }
        }
        // With zero or one visible slice there is no neighbour to separate, so no gap is left.
        val sliceSpace = if (visibleAngleCount <= 1) 0f else getSliceSpace(dataSet)
        val path = Path()
        val innerCircleBox = RectF()

        for (j in 0 until entryCount) {
            val sweepAngle = drawAngles[j]
            // the inner radius may grow for a spaced slice, but only for that slice
            var innerRadius = userInnerRadius

            val entry: PieEntry = dataSet.getEntryForIndex(j)

            // draw only if the value is greater than zero
            if ((Math.abs(entry.y) <= Utils.FLOAT_EPSILON)) {
                angle += sweepAngle * phaseX
                continue
            }

            // it is in highlighted state
            if ((mChart.needsHighlight(j) && !drawInnerArc)) {
                angle += sweepAngle * phaseX
                continue
            }

            // Spacing adjusts the inner radius or wedge tip only for slices of at most 180
            // degrees.
            val accountForSliceSpacing = sliceSpace > 0f && sweepAngle <= 180f
            mRenderPaint.color = dataSet.getColor(j)


            // Converts the gap from pixels to degrees at the outer edge: 10 px at radius 200 is 10
            // / (0.01745 × 200), about 2.9°.
            val sliceSpaceAngleOuter =
                if (visibleAngleCount == 1) {
                    0f
                } else {
                    sliceSpace / (Utils.FDEG2RAD * radius)
                }
            // Half the gap is added to the start and the whole gap is taken from the sweep, so
            // each neighbour gives up half; a sweep smaller than the gap is clamped to 0.
            val startAngleOuter = rotationAngle + (angle + sliceSpaceAngleOuter / 2f) * phaseY
            var sweepAngleOuter = (sweepAngle - sliceSpaceAngleOuter) * phaseY
            if (sweepAngleOuter < 0f) {
                sweepAngleOuter = 0f
            }

            path.reset()
            val arcStartPointX: Float = center.x + radius * cos(startAngleOuter * Utils.FDEG2RAD)
            val arcStartPointY: Float = center.y + radius * sin(startAngleOuter * Utils.FDEG2RAD)

            if (sweepAngleOuter >= 360f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
                // Android is doing "mod 360"
                path.addCircle(center.x, center.y, radius, Path.Direction.CW)
            } else {
                if (drawInnerArc) {
                    // rounded cap at the start of the slice
                    val roundedCenterX = center.x + (radius - roundedRadius) * cos(startAngleOuter * Utils.FDEG2RAD)
                    val roundedCenterY = center.y + (radius - roundedRadius) * sin(startAngleOuter * Utils.FDEG2RAD)
                    roundedCircleBox.set(
                        roundedCenterX - roundedRadius,
                        roundedCenterY - roundedRadius,
                        roundedCenterX + roundedRadius,
                        roundedCenterY + roundedRadius
                    )
                    // Starts on the ring's inner side at startAngleOuter - 180 and sweeps 180° to
                    // the outer edge, bulging back past the slice start.
                    path.arcTo(
                        roundedCircleBox,
                        startAngleOuter - 180,
                        180f
                    )
                }
                // The outer arc begins where the start cap ended.
                path.arcTo(
                    circleBox,
                    startAngleOuter,
                    sweepAngleOuter
                )
            }

            innerCircleBox.set(
                center.x - innerRadius,
                center.y - innerRadius,
                center.x + innerRadius,
                center.y + innerRadius
            )
            if ((drawInnerArc && (innerRadius > 0.0f || accountForSliceSpacing))) {
                var minSpacedRadius: Float

                if (accountForSliceSpacing) {
                    minSpacedRadius = calculateMinimumRadiusForSpacedSlice(
                        center,
                        radius,
                        sweepAngle * phaseY,
                        arcStartPointX,
                        arcStartPointY,
                        startAngleOuter,
                        sweepAngleOuter
                    )

                    // Only the magnitude of the helper's result is used, and it can only raise
                    // innerRadius.
                    if (minSpacedRadius < 0) {
                        minSpacedRadius = -minSpacedRadius
                    }

                    innerRadius = innerRadius.coerceAtLeast(minSpacedRadius)
                }

                // The same pixel gap spans more degrees at the smaller radius: 10 px at radius 100
                // is about 5.7°.
                val sliceSpaceAngleInner =
                    if ((visibleAngleCount == 1 || innerRadius == 0f)) {
                        0f
                    } else {
                        sliceSpace / (Utils.FDEG2RAD * innerRadius)
                    }
                val startAngleInner = rotationAngle + (angle + sliceSpaceAngleInner / 2f) * phaseY
                var sweepAngleInner = (sweepAngle - sliceSpaceAngleInner) * phaseY
                if (sweepAngleInner < 0f) {
                    sweepAngleInner = 0f
                }
                val endAngleInner = startAngleInner + sweepAngleInner

                // A full ring closes with a counter-clockwise inner circle, so under the nonzero
                // fill rule the hole stays unfilled.
                if (sweepAngleOuter >= 360f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
                    // Android is doing "mod 360"
                    path.addCircle(
                        center.x, center.y,
                        innerRadius, Path.Direction.CCW
                    )
                } else {
                    // rounded cap at the end of the slice
                    val roundedCenterX = center.x + (radius - roundedRadius) * cos(endAngleInner * Utils.FDEG2RAD)
                    val roundedCenterY = center.y + (radius - roundedRadius) * sin(endAngleInner * Utils.FDEG2RAD)
                    roundedCircleBox.set(
                        roundedCenterX - roundedRadius,
                        roundedCenterY - roundedRadius,
                        roundedCenterX + roundedRadius,
                        roundedCenterY + roundedRadius
                    )
                    // The end cap starts on the outer edge at endAngleInner, bulges past the slice
                    // end and lands on the inner side, where the inner arc then runs back by
                    // sweepAngleInner.
                    path.arcTo(
                        roundedCircleBox,
                        endAngleInner,
                        180f
                    )
                    path.arcTo(
                        innerCircleBox,
                        endAngleInner,
                        -sweepAngleInner
                    )
                }
            } else { // NO HOLES INSIDE
                // Without a hole, a slice that is not a full circle becomes a wedge whose tip is
                // the center or, with spacing, a point on the slice's middle line at the helper's
                // distance.
                if (sweepAngleOuter % 360f > Utils.FLOAT_EPSILON) {
                    if (accountForSliceSpacing) {
                        val angleMiddle = startAngleOuter + sweepAngleOuter / 2f

                        val sliceSpaceOffset =
                            calculateMinimumRadiusForSpacedSlice(
                                center,
                                radius,
                                sweepAngle * phaseY,
                                arcStartPointX,
                                arcStartPointY,
                                startAngleOuter,
                                sweepAngleOuter
                            )

                        val arcEndPointX: Float = center.x + sliceSpaceOffset * cos(angleMiddle * Utils.FDEG2RAD)
                        val arcEndPointY: Float = center.y + sliceSpaceOffset * sin(angleMiddle * Utils.FDEG2RAD)

                        path.lineTo(arcEndPointX, arcEndPointY)
                    } else {
                        path.lineTo(center.x, center.y)
                    }
                }
            }

            path.close()

            // Fills into the renderer's bitmap canvas, not the c parameter.
            mBitmapCanvas.drawPath(path, mRenderPaint)

            // Advances by the unspaced sweep, so slice positions do not depend on spacing.
            angle += sweepAngle * phaseX
        }
        // Returns the pooled center point, which must not be used after this.
        MPPointF.recycleInstance(center)
    }

}
