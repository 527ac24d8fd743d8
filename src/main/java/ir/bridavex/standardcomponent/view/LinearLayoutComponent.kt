/*
 * A LinearLayoutCompat fixed to left-to-right layout. At construction rootView is the view itself,
 * because it has no parent yet.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

class LinearLayoutComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayoutCompat(context, attributeSet) {

    init {
        rootView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }
}
