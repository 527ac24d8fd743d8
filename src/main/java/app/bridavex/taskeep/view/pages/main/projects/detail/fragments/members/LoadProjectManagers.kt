/*
 * Fetches all managers of the selected project in one unpaged request. It suspends while
 * SetupManagersFlowCollector copies successful results into managersList.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import ir.bridavex.standardcomponent.utils.orDefault

suspend fun DetailProjectMembersFragment.loadProjectManagers() {
    val projectId = projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()

    projectViewModel.allProjectManagersWithoutPaging(projectId).collect(
        SetupManagersFlowCollector(
            fragment = this@loadProjectManagers
        )
    )
}
