// Stand-in for androidx.navigation:navigation-ui (not served; not the real library), written from
// the app's calls, on the navigation runtime.
package androidx.navigation.ui

import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

object NavigationUI {
    /**
     * Navigates to the destination with the item's id, once on top, restoring its saved state; a
     * primary item (not in the secondary category) first pops back to the graph's start,
     * saving the state of what it pops. True when the item's destination is now shown.
     */
    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        // No enter or exit animations are set in this stub; navigation-ui adds its default
        // transition animations to these options.
        val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
        }
        return try {
            navController.navigate(item.itemId, null, builder.build())
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
