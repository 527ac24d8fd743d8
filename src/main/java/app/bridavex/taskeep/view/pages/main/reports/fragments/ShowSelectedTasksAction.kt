/*
 * Switches the report to selected tasks only, clears the view model's loaded data, then reloads
 * through setupData.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

class ShowSelectedTasksAction(private val fragment: MembersReportsFragment) : () -> Unit {
    override fun invoke() {
        // change data
        fragment.reportViewModel.reportBasedOnAllTasks = false
        fragment.reportViewModel.resetAllData()
        fragment.setupData()
    }
}
