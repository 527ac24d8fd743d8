/*
 * Back action for the task creation screen: resets the status view model's statuses, then pops the
 * navigation back stack.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.navigation.fragment.findNavController

internal class BackPressHandler(private val fragment: CreateTaskFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.statusViewModel.resetAllStatuses()
            val navController = fragment.findNavController()
            navController.popBackStack()
        }catch (e: Exception){}
    }
}
