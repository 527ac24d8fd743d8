/*
 * A CollapsingToolbarLayout that forces left-to-right layout. Unless COTL_showInStatusBar is
 * false, it pads its top by the status bar height.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.appbar.CollapsingToolbarLayout

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.getStatusBarHeight

class CollapsingToolbarLayoutComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : CollapsingToolbarLayout(context, attrs){

    init {
        setupView(context, attrs)
    }

    private fun setupView(context: Context, attrs: AttributeSet?) {
        val styleAttr = context.obtainStyledAttributes(attrs, R.styleable.CollapsingToolbarLayoutComponent)

        rootView.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // The attribute defaults to true; when it is false the top padding is 0.
        val statusBarHeight: Int = if (styleAttr.getBoolean(R.styleable.CollapsingToolbarLayoutComponent_COTL_showInStatusBar, true))
            context.getStatusBarHeight() else 0
        // setPadding replaces all four paddings, so any padding set in XML is lost and the other
        // three sides become 0.
        rootView.setPadding(0, statusBarHeight, 0, 0)

        styleAttr.recycle()
    }
}
