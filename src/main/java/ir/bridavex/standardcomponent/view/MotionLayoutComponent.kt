/*
 * A MotionLayout fixed to left-to-right layout. At construction rootView is the view itself,
 * because it has no parent yet.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout

class MotionLayoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MotionLayout(context, attrs) {
    init {
        rootView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }
}
