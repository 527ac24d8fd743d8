/*
 * A RecyclerView fixed to left-to-right layout. At construction rootView is the view itself,
 * because it has no parent.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        rootView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }
}
