/*
 * Turns reportBasedOnAllTasks on, clears all report data and then reloads it, in that order.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

class ResetWithAllTasksOn(private val fragment: OrganizationReportsFragment) : () -> Unit {
    override fun invoke() {
        fragment.reportViewModel.reportBasedOnAllTasks = true
        fragment.reportViewModel.resetAllData()
        fragment.setupData()
    }
}
