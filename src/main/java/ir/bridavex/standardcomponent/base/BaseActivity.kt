/*
 * Base activity whose onCreate passes the activity, its current configuration and 1f to
 * adjustFontScale. From Android O onward it also paints the navigation bar with surface_primary
 * and switches the bar to dark icons.
 */
package ir.bridavex.standardcomponent.base

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.adjustFontScale

open class BaseActivity: AppCompatActivity() {

    /**
     * This persistable overload only forwards to the superclass, so the font and navigation bar
     * setup below does not run in it.
     */
    override fun onCreate(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adjustFontScale(this,resources.configuration,1f)
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26, which is why the whole
        // block is gated on O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Set the navigation bar color and icons
            window.navigationBarColor = ContextCompat.getColor(this, R.color.surface_primary)
            // Plain assignment replaces every systemUiVisibility flag set earlier instead of
            // adding this one to them.
            window.decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        }
    }

}
