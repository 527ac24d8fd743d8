/*
 * Sets reportBasedOnAllTasks, which the report requests read as isContainArchived, before clearing
 * the view model data and reloading.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

class ResetReportToAllTasks internal constructor(private val fragment:MyReportsFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.reportViewModel.reportBasedOnAllTasks = true
        fragment.reportViewModel.resetAllData()
        fragment.setupData()
    }
}
