/*
 * Bottom navigation bar that reports a maximum of 100 items instead of the base view's own limit,
 * so menus with more items can be added.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    // override max item count
    override fun getMaxItemCount(): Int {
        return 100
    }
}
