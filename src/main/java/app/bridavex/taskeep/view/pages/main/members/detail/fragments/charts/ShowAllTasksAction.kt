/*
 * Sets the flag the loaders send as isContainArchived to true before clearing and reloading all
 * report data, so the reload reads the new value.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

internal class ShowAllTasksAction(
    private val fragment: DetailMemberChartsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.run {
            reportViewModel.reportBasedOnAllTasks = true
            reportViewModel.resetAllData()
            setupData()
        }
    }
}
