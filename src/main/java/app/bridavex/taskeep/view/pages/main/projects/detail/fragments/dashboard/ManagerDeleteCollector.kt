/*
 * Reacts to each result of a manager removal request. LOADING puts the sheet's primary button into
 * its loading state, which also blocks repeat taps in ManagerDeleteClick. ERROR clears that state
 * and shows the returned error message on the fragment's parent view. SUCCESS shows a toast,
 * closes the sheet, removes the manager from the paged list and reloads both dashboard lists.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectManagerModel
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
 * The sheet is held through a Ref, so this collector and the click handler work on the same
 * instance, which may not be set yet.
 */
class ManagerDeleteCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: DetailProjectDashboardFragment,
    private val manager: ProjectManagerModel,
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(result: Result<ResponseModel<Void>>) {
        // Any status other than these three is ignored.
        when (result.status) {

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_manager_remove_from_project)
                )

                // The Ref may still be empty, and then there is no sheet to dismiss.
                if (mainAlertBottomSheet.element != null)
                    mainAlertBottomSheet.element?.dismiss()

                // Removes the row from the paged managers data by member id. A null id is first
                // passed through orDefault.
                fragment.projectViewModel.projectManagerOnViewEvent(
                    PagingViewEvents.Remove(manager.memberId.orDefault()))

                // The managers and members sections are both rebuilt after a removal, not only the
                // managers list.
                fragment.setupManagementsData()
                fragment.setupMembersData()
            }

            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent
                    ?.primaryButton?.showButtonLoading(true)
            }

            Status.ERROR -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent
                    ?.primaryButton?.showButtonLoading(false)

                // The button's loading state is cleared before the message is shown, so the user
                // can confirm again.
                fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage, false)
            }

            else -> Unit
        }
    }
}
