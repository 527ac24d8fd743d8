/*
 * Dismisses the popup, titles the filter button as all tasks, sets fetchAllTasksWithoutPaging to
 * true, then calls setupTasks with filter 0.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.R

    val DashboardFragment.tasksFilterAllAction: () -> Unit
        get() = {
            popupComponent.dismissPopup()
            binding?.tasksFilterButton?.setButtonTitle(getString(R.string.str_all_tasks))
            taskViewModel.fetchAllTasksWithoutPaging = true
            setupTasks(0)
        }
