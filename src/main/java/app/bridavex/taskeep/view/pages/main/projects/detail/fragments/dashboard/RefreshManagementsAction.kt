/*
 * Forces the view model to fetch all project managers before the fragment reloads the managements
 * section.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

class RefreshManagementsAction(private val fragment: DetailProjectDashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.projectViewModel.fetchAllProjectManagers = true
            fragment.setupManagementsData()
    }
}
