/*
 * A CardView forced to left-to-right layout; during init it has no parent yet, so rootView is the
 * card itself.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.cardview.widget.CardView

class CardViewComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : CardView(context, attrs){

    init {
        // Force left-to-right layout
        rootView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }
}
