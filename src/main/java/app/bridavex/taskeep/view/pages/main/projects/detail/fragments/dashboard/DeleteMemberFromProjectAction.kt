/*
 * Deletes a member from the selected project after a confirmation sheet. Repeated taps and offline
 * states are rejected, then the view model's deletion flow is collected by MemberDeleteCollector.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.ProjectMemberModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DeleteMemberFromProjectAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?> ,
    private val fragment: DetailProjectDashboardFragment ,
    private val model: ProjectMemberModel
) : () -> Unit {
    override fun invoke() {
        // Ignore taps while the request is still running
        if (mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading?.orFalse() == true) return
        // When there is no connection, the fragment's parent view is passed along and nothing is
        // requested.
        if (!fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) return
        // The coroutine is tied to the fragment's lifecycle, so collection stops with it.
        fragment.lifecycleScope.launch {

            // The member id and selected project id go to the view model. The project id falls
            // back through orDefault when no project is selected. The collector receives the same
            // sheet reference, fragment and model to update the UI.
            fragment.projectViewModel.deleteMemberFromProject(
                model.memberId ,
                fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
            ).collect(MemberDeleteCollector(mainAlertBottomSheet, fragment, model))
        }
    }
}
