/*
 * Applies each result of the member-removal request to the confirmation sheet and the fragment.
 * Loading shows a spinner on the primary button. Success shows a toast, closes the sheet, removes
 * the member from the paged list and calls setupMembersData. Error clears the spinner and shows
 * the server's message, leaving the sheet open.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectMemberModel
import app.bridavex.taskeep.webservice.PagingViewEvents
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DeleteMemberFlowCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: DetailProjectMembersFragment,
    private val member: ProjectMemberModel
) : FlowCollector<Result<ResponseModel<Void>?>> {
    override suspend fun emit(value: Result<ResponseModel<Void>?>) {
        when (value.status) {
            // While this loading state is shown, DeleteMemberClickAction ignores further presses.
            Status.LOADING -> mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                true
            )

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_member_remove_from_project)
                )
                mainAlertBottomSheet.element?.dismiss()
                // Removes the row locally by member id, using the orDefault value when the id is
                // null, before the members data is set up again.
                fragment.projectViewModel.projectMemberOnViewEvent(PagingViewEvents.Remove(member.memberId.orDefault()))
                fragment.setupMembersData()
            }

            Status.ERROR -> {
                // Clearing the loading state lets the user press the button again to retry.
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // The error is shown only while the fragment's binding and parent view exist.
                fragment.binding?.parent?.let {
                    showResponseError(it, value.errorData?.errorMessage, false)
                }
            }

            else -> {}
        }
    }
}
