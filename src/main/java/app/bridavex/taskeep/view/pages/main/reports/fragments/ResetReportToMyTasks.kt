/*
 * Clears reportBasedOnAllTasks so report requests pass isContainArchived as false, then clears the
 * view model data and reloads it.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

class ResetReportToMyTasks internal constructor(private val fragment:MyReportsFragment) : () -> Unit {
    override fun invoke() {
        fragment.reportViewModel.reportBasedOnAllTasks = false
        fragment.reportViewModel.resetAllData()
        fragment.setupData()
    }

}
