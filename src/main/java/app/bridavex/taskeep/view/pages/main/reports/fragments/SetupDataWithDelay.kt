/*
 * Shows the loading overlay, waits half a second, runs each report setup in turn and hides the
 * overlay after the last one returns.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import kotlinx.coroutines.delay

suspend fun MyReportsFragment.setupDataWithDelay() {
    binding?.parent?.showLoadingParent(true)
    delay(500)
    setupTimeCardsAndTaskExecutesData()
    setupMyTasksBasedOnDoneStatusesData()
    setupMyActivityInWeekDaysData()
    setupMyTasksBasedOnStatusesData()
    setupMyTasksBasedOnStatusesInProjectsData()
    setupTimeSpentOnProjectsData()
    setupTasksCostData()
    binding?.parent?.showLoadingParent(false)
}
