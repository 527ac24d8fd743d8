/*
 * Turns the status updates of a confirm request into changes on the status sheet and the work
 * leave fragment. Loading turns on the spinner on the sheet's primary button. Success turns it
 * off, shows a toast, sends a confirmed copy of selectedModel as an edit to both paging lists,
 * then closes the sheet. An error turns the spinner off and shows the message on the fragment. The
 * sheet is read through the shared Ref on each emission, so a missing sheet only skips the sheet
 * steps.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.WorkLeaveStatusEnum
import app.bridavex.taskeep.model.WorkLeaveModel
import app.bridavex.taskeep.view.bottomsheets.timeoffchangestatus.TimeOffChangeStatusBottomSheet
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result of confirming a work leave: updates the loading state,
 * pushes the confirmed model to the paging lists and closes the sheet on success.
 */
class WorkLeaveStatusConfirmCollector(
    private val timeOffChangeStatusBottomSheet: Ref.ObjectRef<TimeOffChangeStatusBottomSheet?>,
    private val workLeaveFragment: WorkLeaveRequestsFragment,
    private val selectedModel: WorkLeaveModel,
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.LOADING -> {
                // The safe calls skip this step when the sheet or its binding is absent.
                timeOffChangeStatusBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                timeOffChangeStatusBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                workLeaveFragment.requireActivity().showToast(
                    workLeaveFragment.getString(R.string.str_status_changed_successfully)
                )
                // copy leaves selectedModel itself unchanged. The supervisor note is read before
                // the sheet is dismissed, and orDefault supplies a fallback when the sheet or its
                // text is null.
                val statusChangedModel = selectedModel.copy(
                    statusType = WorkLeaveStatusEnum.CONFIRM.ordinal,
                    supervisorDescription = timeOffChangeStatusBottomSheet.element?.descriptionStr.orDefault(),
                )
                // Both lists get the same Edit event so the confirmed item is updated in each of
                // them.
                workLeaveFragment.workLeaveViewModel.allWorkLeavesOnViewEvent(
                    PagingViewEvents.Edit(statusChangedModel)
                )
                workLeaveFragment.workLeaveViewModel.allWorkLeaveRequestsOnViewEvent(
                    PagingViewEvents.Edit(statusChangedModel)
                )
                // Dismissal comes last, after the note has been taken from the sheet.
                if (timeOffChangeStatusBottomSheet.element != null) {
                    timeOffChangeStatusBottomSheet.element?.dismiss()
                }
            }

            Status.ERROR -> {
                timeOffChangeStatusBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // The message may be null when no error data came back.
                workLeaveFragment.binding?.parent?.showResponseError(
                    value.errorData?.message,
                    false,
                )
            }

            else -> Unit
        }
    }
}
