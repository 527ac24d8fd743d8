package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

/**
 * checks current user access for managing managers.
 */
internal suspend fun DetailProjectManagersFragment.loadProjectAccess() {
    // Passing a null taskId asks for the project-wide access record; the project id may also be
    // null if no project is selected yet.
    projectViewModel.projectFeatureAccess(
        projectId = projectViewModel.selectedProjectModelLiveData.value?.id, taskId = null
    ).collect(CheckAccessCollector(this@loadProjectAccess))
}
