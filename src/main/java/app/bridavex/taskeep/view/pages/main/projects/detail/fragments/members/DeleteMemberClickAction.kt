/*
 * Runs when the delete-confirmation button is pressed. It starts the member-removal request for
 * the selected project and feeds the results to DeleteMemberFlowCollector. That collector shares
 * the same bottom-sheet reference to drive the button's loading state. The sheet is read through
 * the ObjectRef at click time, so whichever sheet the reference holds then is used.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.ProjectMemberModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class DeleteMemberClickAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: DetailProjectMembersFragment,
    private val member: ProjectMemberModel
) : () -> Unit {
    override fun invoke() {
        // A press while the button already shows loading is ignored, so a request in flight is not
        // sent twice; a null sheet or button counts as not loading.
        if (!mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
            // When isNetworkConnected returns false, no request is started.
            if (isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent)) {
                fragment.lifecycleScope.launch {
                    // A null project id falls back to the orDefault value rather than failing.
                    fragment.projectViewModel.deleteMemberFromProject(
                        memberId = member.memberId,
                        projectId = fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
                    ).collect(
                        DeleteMemberFlowCollector(
                            mainAlertBottomSheet = mainAlertBottomSheet,
                            fragment = fragment,
                            member = member
                        )
                    )
                }
            }
        }
    }
}
