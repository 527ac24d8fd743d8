/*
 * Deletes a status through the view model and mirrors each result on the confirmation sheet and
 * the fragment. Loading puts a spinner on the sheet's primary button. Success clears the chosen
 * replacement, resets both status lists, reloads and closes the sheet. An error stops the spinner
 * and shows the server message. The sheet is passed in a Ref, so each emission reads whatever
 * sheet is stored at that moment.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref

suspend fun ProjectStatusesFragment.collectDeleteStatus(
    statusModel: StatusModel, mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>
) {
    // The second id is the replacement status taken from tempAlternativeItem, so that field must
    // be set before this runs.
    statusViewModel
        .deleteStatus(statusModel.id.orDefault(), tempAlternativeItem?.id.orDefault())
        .collect {
            when (it.status) {
                Status.LOADING -> {
                    mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                        true
                    )
                }
                Status.SUCCESS -> {
                    requireActivity().showToast(
                        getString(R.string.str_priority_was_deleted)
                    )
                    // Clearing tempAlternativeItem keeps a later delete from reusing this
                    // replacement.
                    tempAlternativeItem = null
                    // Both lists are reset before setupData, so the reload does not start from
                    // lists that still hold the deleted status.
                    statusViewModel.resetAllStatuses()
                    statusViewModel.resetAllWorkgroupStatuses()
                    setupData()
                    if (mainAlertBottomSheet.element != null) {
                        mainAlertBottomSheet.element?.dismiss()
                    }
                }
                Status.ERROR -> {
                    // On error the sheet stays open with its button active again, so the user can
                    // retry or cancel.
                    mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                        false
                    )
                    binding?.parent?.run {
                        showResponseError(
                            it.errorData?.errorMessage, false
                        )
                    }
                }
                else -> {}
            }
        }
}
