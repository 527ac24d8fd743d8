/*
 * A ProgressBar whose indeterminate drawable is tinted from the PRB_color attribute, falling back
 * to the icon_tertiary color. It can be re-tinted later through setProgressBarColor.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import ir.bridavex.standardcomponent.R

class ProgressBarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    /**
     * This property is declared before init, so it is set before setupView uses it. During
     * construction rootView is this view, so the cast holds.
     */
    var rootProgressBar = rootView as ProgressBar

    init {
        setupView(context, attrs)
    }

    fun setProgressBarColor(color: Int) {
        // SRC_IN keeps the drawable's shape and alpha but replaces its colors with the given
        // color.
        rootProgressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarComponent)
        val defaultColor = ContextCompat.getColor(context, R.color.icon_tertiary)
        setProgressBarColor(
            if (attributes.hasValue(R.styleable.ProgressBarComponent_PRB_color))
                attributes.getColor(R.styleable.ProgressBarComponent_PRB_color, defaultColor)
            else {
                defaultColor
            }
        )
        attributes.recycle()
    }
}
