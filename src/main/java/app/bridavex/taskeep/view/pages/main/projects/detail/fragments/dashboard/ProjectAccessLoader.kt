/*
 * Requests feature access for the selected project, with null as the second argument, and feeds
 * each result to ProjectAccessCollector.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

suspend fun DetailProjectDashboardFragment.loadProjectAccess() {
    projectViewModel.projectFeatureAccess(
        projectViewModel.selectedProjectModelLiveData.value?.id, null
    ).collect(ProjectAccessCollector(this))
}
