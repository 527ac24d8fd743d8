/*
 * Requests feature access for the selected project, with null as the second argument, and suspends
 * while CheckAccessFlowCollector applies each result.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

suspend fun DetailProjectMembersFragment.checkProjectMembersAccess() {
    projectViewModel.projectFeatureAccess(
        projectViewModel.selectedProjectModelLiveData.value?.id,
        null
    ).collect(
        CheckAccessFlowCollector(
            fragment = this@checkProjectMembersAccess
        )
    )
}
