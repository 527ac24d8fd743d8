/*
 * Sets the all-tasks flag and clears the stored report data before setupData, so setupData reads
 * the new flag.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

class AllTasksOnListener(val fragment: DetailProjectChartsFragment) : () -> Unit {
    override fun invoke() {
        fragment.reportViewModel.reportBasedOnAllTasks = true
        fragment.reportViewModel.resetAllData()
        with(fragment) { setupData() }
    }
}
