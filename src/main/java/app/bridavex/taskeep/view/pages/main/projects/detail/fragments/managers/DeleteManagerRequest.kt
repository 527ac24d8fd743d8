/*
 * Sends the delete-member request for the given manager in the currently selected project. Each
 * status it emits goes to DeleteManagerCollector, and this call suspends until that flow
 * completes.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import app.bridavex.taskeep.model.ProjectManagerModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.jvm.internal.Ref

internal suspend fun DetailProjectManagersFragment.deleteManagerRequest(
    manager: ProjectManagerModel,
    mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>
) {
    projectViewModel
        .deleteMemberFromProject(
            memberId = manager.memberId,
            projectId = projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
        )
        .collect(DeleteManagerCollector(mainAlertBottomSheet, this, manager))
}
