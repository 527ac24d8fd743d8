/*
 * Configures a Toolbar during construction: it forces left-to-right layout and, unless
 * TOC_showInStatusBar is false, adds top padding equal to the status bar height.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.getStatusBarHeight

/**
 * Default toolbar of Bridavex
 * */
class ToolbarComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    init {
        setupView(context, attrs)
    }

    private fun setupView(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarComponent)
        // The view has no parent yet while its constructor runs, so rootView resolves to this
        // toolbar and both settings apply to the toolbar itself.
        rootView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // Leaves room for the status bar above the toolbar content when enabled
        rootView.setPadding(
            0, if (typedArray.getBoolean(
                    R.styleable.ToolbarComponent_TOC_showInStatusBar,
                    true
                )
            ) getStatusBarHeight(
                context
            ) else 0, 0, 0
        )
        typedArray.recycle()
    }
}
