/*
 * Switches the report to all tasks, clears the view model's loaded data, then reloads through
 * setupData.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

class ShowAllTasksAction(private val fragment: MembersReportsFragment) : () -> Unit {
    override fun invoke() {
        // change data
        fragment.reportViewModel.reportBasedOnAllTasks = true
        fragment.reportViewModel.resetAllData()
        fragment.setupData()
    }
}
