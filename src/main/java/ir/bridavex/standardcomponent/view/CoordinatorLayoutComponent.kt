/*
 * CoordinatorLayout that forces its root view's layout direction to left-to-right during
 * construction, so its children lay out the same under right-to-left locales.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class CoordinatorLayoutComponent : CoordinatorLayout {
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // force left-to-right layout
        rootView.layoutDirection = View.LAYOUT_DIRECTION_LTR

    }

    constructor(context: Context) : this(context, null)

}
