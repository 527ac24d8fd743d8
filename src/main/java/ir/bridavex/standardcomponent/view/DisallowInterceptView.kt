/*
 * Claims each touch gesture for this frame's children from every enclosing view group as soon as
 * the gesture starts.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A frame whose touches stay with its content: while a gesture starts inside it, the parents
 * (a scrolling page, a pager) are asked not to take it over.
 */
class DisallowInterceptView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The request is made on the gesture's first event and climbs the whole parent chain.
        // Super's false result still passes the events on to the children.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(event)
    }
}
