/*
 * Reacts to each state of a delete-priority request flow by driving the confirmation sheet's
 * primary button spinner and refreshing the priorities fragment. While loading, the spinner is
 * turned on. On success, it shows a toast, resets both priority lists in the view model, reloads
 * the fragment's data and dismisses the sheet. On error, it stops the spinner and shows the server
 * message on the fragment's root view, leaving the sheet open. Any other status is ignored. The
 * sheet is read through a Ref.ObjectRef, so whatever sheet the holder contains at emit time is the
 * one affected.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class DeletePriorityCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: ProjectPrioritiesFragment
): FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(result: Result<ResponseModel<Void>>) {
        when (result.status) {
            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_priority_was_deleted)
                )
                // The view model's project and workgroup priority lists are reset before setupData
                // rebuilds the screen.
                fragment.priorityViewModel.resetAllPriorities()
                fragment.priorityViewModel.resetAllWorkgroupPriorities()
                fragment.setupData()

                // The holder may be empty, in which case there is no sheet to dismiss.
                if (mainAlertBottomSheet.element != null)
                    mainAlertBottomSheet.element?.dismiss()
            }

            Status.ERROR -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                fragment.binding?.parent?.showResponseError(result.errorData?.message, false)
            }

            else -> {}
        }
    }
}
