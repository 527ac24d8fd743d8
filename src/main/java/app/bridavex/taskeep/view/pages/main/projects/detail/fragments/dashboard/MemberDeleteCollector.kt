/*
 * Handles each result of a member removal request in the same way as the manager collector.
 * LOADING turns on the sheet button's loading state and ERROR turns it off and shows the error
 * message. SUCCESS shows a toast, dismisses the sheet, sends a Remove event for the member to the
 * paged members data and reloads both the managers and members sections.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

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

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

/**
 * The Ref here holds a nullable sheet type, so element may be null either because it was never set
 * or because it was cleared.
 */
class MemberDeleteCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: DetailProjectDashboardFragment,
    private val member: ProjectMemberModel,
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(result: Result<ResponseModel<Void>>) {
        when (result.status) {

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_member_remove_from_project)
                )

                // Dismissing is skipped when no sheet is held in the Ref.
                if (mainAlertBottomSheet.element != null)
                    mainAlertBottomSheet.element?.dismiss()

                // Only the members paging data receives the Remove event, keyed by the member id
                // after orDefault.
                fragment.projectViewModel.projectMemberOnViewEvent(
                    PagingViewEvents.Remove(member.memberId.orDefault()))

                fragment.setupManagementsData()
                fragment.setupMembersData()
            }

            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent
                    ?.primaryButton?.showButtonLoading(true)
            }

            // Clearing the loading state also lets the click guard accept a new attempt.
            Status.ERROR -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent
                    ?.primaryButton?.showButtonLoading(false)

                fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage, false)
            }

            else -> Unit
        }
    }
}
