/*
 * Dismisses the popup, titles the filter button as overdue, sets fetchAllTasksWithoutPaging to
 * true, then calls setupTasks with filter 3.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.R

    val DashboardFragment.tasksFilterOverdueAction: () -> Unit
        get() = {
            popupComponent.dismissPopup()
            binding?.tasksFilterButton?.setButtonTitle(getString(R.string.str_overdue_tasks))
            taskViewModel.fetchAllTasksWithoutPaging = true
            setupTasks(3)
        }
