/*
 * Sends the request to remove a project manager from the currently selected project. Each emitted
 * result goes to a ManagerDeleteCollector, which updates the confirm sheet and the lists.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.model.ProjectManagerModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault

import kotlin.jvm.internal.Ref

suspend fun DetailProjectDashboardFragment.deleteManager(
    manager: ProjectManagerModel,
    mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
) {
    // A missing selected project id is passed through orDefault, so the request is still sent.
    projectViewModel.deleteMemberFromProject(manager.memberId,
        projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
    ).collect(ManagerDeleteCollector(mainAlertBottomSheet, this, manager))
}
