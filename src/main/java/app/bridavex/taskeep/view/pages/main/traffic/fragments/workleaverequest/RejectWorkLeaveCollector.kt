/*
 * Handles each result of a request that rejects a work leave, driving the change-status bottom
 * sheet held in a Ref.ObjectRef and the fragment's three paged lists. Its steps mirror the confirm
 * flow's result handling, except that the local copy is marked with the REJECT status.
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

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

/**
 * As a FlowCollector, an instance can be passed straight to collect, and emit then runs once for
 * each result in order.
 */
class RejectWorkLeaveCollector(
    private val timeOffChangeStatusBottomSheet: Ref.ObjectRef<TimeOffChangeStatusBottomSheet?>,
    private val fragment: WorkLeaveRequestsFragment,
    private val workLeave: WorkLeaveModel,
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(result: Result<ResponseModel<Void>>) {
        when (result.status) {
            // LOADING shows the button's loading state until SUCCESS or ERROR clears it.
            Status.LOADING -> {
                timeOffChangeStatusBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                timeOffChangeStatusBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                fragment.requireActivity().showToast(fragment.getString(R.string.str_status_changed_successfully))

                // The description is read from the sheet at success time; a null sheet or
                // description gives the orDefault value.
                val newItem = workLeave.copy(
                    statusType = WorkLeaveStatusEnum.REJECT.ordinal,
                    description = timeOffChangeStatusBottomSheet.element?.descriptionStr.orDefault(),
                )

                fragment.workLeaveViewModel.allWorkLeavesOnViewEvent(
                    PagingViewEvents.Edit(
                        newItem
                    )
                )
                fragment.workLeaveViewModel.allWorkLeaveRequestsOnViewEvent(
                    PagingViewEvents.Edit(
                        newItem
                    )
                )
                // A leave with a null id is removed using the orDefault id instead.
                fragment.workLeaveViewModel.allWorkLeaveActiveRequestsOnViewEvent(
                    PagingViewEvents.Remove(newItem.id.orDefault())
                )


                timeOffChangeStatusBottomSheet.element?.dismiss()
            }

            // Clearing loading before the error is shown lets the button be used again.
            Status.ERROR -> {
                timeOffChangeStatusBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                fragment.binding?.parent?.showResponseError(
                    result.errorData?.message, false
                )
            }

            else -> {}
        }
    }
}
