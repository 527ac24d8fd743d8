package ir.bridavex.standardcomponent.utils

import android.text.Selection
import android.text.Spannable
import android.text.method.ArrowKeyMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Custom movement method that selects a clickable span on touch down
 * and clicks it on touch up
 */
class EnhancedMovementMethod : ArrowKeyMovementMethod() {
    /**
     * This instance is per object, not shared, so each call site that creates a new
     * EnhancedMovementMethod gets its own cached copy.
     */
    private var sInstance: EnhancedMovementMethod? = null

    fun getsInstance(): MovementMethod {
        if (sInstance == null) {
            sInstance = EnhancedMovementMethod()
        }
        return sInstance as MovementMethod
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                // Touch point is converted from view coordinates to layout coordinates: strip
                // padding, then add scroll, so a tap lands on the right line and character offset.
                var x = event.x.toInt()
                var y = event.y.toInt()

                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                val links = buffer.getSpans(off, off, ClickableSpan::class.java)

                if (links.isNotEmpty()) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // On press the whole first span under the finger is selected, which
                        // highlights the link until release.
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                    } else {
                        // Taps to the right of the touched line's text width do not fire the click;
                        // getOffsetForHorizontal would otherwise snap them to the last character.
                        if (x < layout.getLineMax(line))// event.action == MotionEvent.ACTION_UP
                            links[0].onClick(widget)
                    }
                    // Any touch over a span is consumed here, so the arrow-key movement method
                    // never sees it.
                    return true
                }
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
