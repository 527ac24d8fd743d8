/*
 * Dismisses the popup, reuses the all-tasks button title, sets fetchAllTasksWithoutPaging to true,
 * then calls setupTasks with filter 1.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.R

    val DashboardFragment.tasksFilterAllRestAction: () -> Unit
        get() = {
            popupComponent.dismissPopup()
            binding?.tasksFilterButton?.setButtonTitle(getString(R.string.str_all_tasks))
            taskViewModel.fetchAllTasksWithoutPaging = true
            setupTasks(1)
        }
