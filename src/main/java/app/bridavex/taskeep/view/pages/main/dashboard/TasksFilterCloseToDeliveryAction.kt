/*
 * Dismisses the popup, titles the filter button close to delivery, sets fetchAllTasksWithoutPaging
 * to true, then calls setupTasks with filter 2.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.R

    val DashboardFragment.tasksFilterCloseToDeliveryAction: () -> Unit
        get() = {
            popupComponent.dismissPopup()
            binding?.tasksFilterButton?.setButtonTitle(getString(R.string.str_close_to_delivery))
            taskViewModel.fetchAllTasksWithoutPaging = true
            setupTasks(2)
        }
