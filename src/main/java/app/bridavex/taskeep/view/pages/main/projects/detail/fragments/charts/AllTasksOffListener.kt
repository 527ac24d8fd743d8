/*
 * Clears the all-tasks flag and the stored report data before setupData, so setupData reads the
 * new flag.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

class AllTasksOffListener(val fragment: DetailProjectChartsFragment) : () -> Unit {
    override fun invoke() {
        fragment.reportViewModel.reportBasedOnAllTasks = false
        fragment.reportViewModel.resetAllData()
        with(fragment) { setupData() }
    }
}
