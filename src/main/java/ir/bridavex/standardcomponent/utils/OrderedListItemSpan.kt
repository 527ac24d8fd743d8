/*
 * Draws a list item's number in the leading margin of a Markwon-rendered paragraph and widens that
 * margin when the number is wider than the theme's block margin. The companion measure pass sets
 * each span's margin from the TextView's paint. Each draw then overwrites that margin using the
 * list-item paint, and getLeadingMargin reports the larger of the stored value and blockMargin.
 */
package ir.bridavex.standardcomponent.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.widget.TextView
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.utils.LeadingMarginUtils

/**
 * Ordered list item span that draws the given [number] in the leading margin.
 */
class OrderedListItemSpan(private val theme: MarkwonTheme, val number: String) : LeadingMarginSpan {

    private var margin: Int = 0
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getLeadingMargin(first: Boolean): Int {
        // For example, margin 48 with blockMargin 32 gives 48, and margin 0 gives 32.
        return Math.max(margin, theme.blockMargin)
    }

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout) {
        // Draws only on the first line of the paragraph where this span starts, so wrapped lines
        // get the indent but no number.
        if (first && LeadingMarginUtils.selfStart(start, text, this)) {
            paint.set(p)
            theme.applyListItemStyle(paint)
            // Adding .5f before truncating rounds the measured width to the nearest pixel.
            val width = (paint.measureText(number) + .5f).toInt()
            val requested = theme.blockMargin

            val offset: Int
            if (width > requested) {
                margin = width
                offset = width
            } else {
                margin = 0
                offset = requested
            }

            val position: Int
            if (dir > 0) {
                // For left-to-right text the number is right-aligned to the margin edge: x 0,
                // offset 32 and width 20 give position 12.
                position = x + dir * offset - width
            } else {
                // For right-to-left text dir is -1: x 300, offset 32 and width 20 give 300 - 32 +
                // 12 = 280.
                position = x + dir * offset + (offset - width)
            }
            c.drawText(number, position.toFloat(), baseline.toFloat(), paint)
        }
    }

    companion object {

        fun measure(textView: TextView, text: CharSequence) {
            if (text !is Spanned) {
                return
            }
            val spans = text.getSpans(0, text.length, OrderedListItemSpan::class.java)
            if (spans != null) {
                val tPaint = textView.paint
                for (span in spans) {
                    span.margin = (tPaint.measureText(span.number) + .5f).toInt()
                }
            }
        }
    }
}
