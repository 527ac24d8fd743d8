/*
 * Confirms a work leave when the change-status bottom sheet's primary button is clicked. It sends
 * the leave id and the sheet's description to the view model's confirm request, then reacts to
 * each result the flow emits. The bottom sheet is read through a Ref.ObjectRef, so every step uses
 * whatever instance the ref holds at that moment, and that instance may be null. On success the
 * leave, now marked CONFIRM, is edited in two paged lists and removed from the active-requests
 * list before the sheet is dismissed.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.WorkLeaveStatusEnum
import app.bridavex.taskeep.model.WorkLeaveModel
import app.bridavex.taskeep.model.body.WorkLeaveChangeStatusBodyModel
import app.bridavex.taskeep.view.bottomsheets.timeoffchangestatus.TimeOffChangeStatusBottomSheet
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

/**
 * Implements a no-argument function type, so an instance can be passed directly where a click
 * lambda is expected.
 */
class ConfirmWorkLeaveClick(
    private val timeOffChangeStatusBottomSheet: Ref.ObjectRef<TimeOffChangeStatusBottomSheet?>,
    private val fragment: WorkLeaveRequestsFragment,
    private val workLeave: WorkLeaveModel,
) : () -> Unit {
    override fun invoke() {
        // A button already showing its loading state means a request is in flight, so repeat
        // clicks are ignored; a null sheet, binding or button counts as not loading through
        // orFalse.
        if (!timeOffChangeStatusBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
        ) {
            // Nothing is sent and no result handling runs unless this connectivity check on the
            // fragment's context passes.
            if (fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) {
                // Collection runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    // The description is read from the sheet when the body is built; a null
                    // description or null sheet becomes the orDefault value.
                    fragment.workLeaveViewModel.confirmWorkLeave(
                        WorkLeaveChangeStatusBodyModel(
                            workLeaveId = workLeave.id, description = timeOffChangeStatusBottomSheet.element?.descriptionStr.orDefault()
                        )
                    ).collect { result ->
                        when (result.status) {
                            Status.LOADING -> {
                                // Turning loading on here is what makes the guard above reject
                                // further clicks until SUCCESS or ERROR turns it off.
                                timeOffChangeStatusBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
                            }

                            Status.SUCCESS -> {
                                timeOffChangeStatusBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                                fragment.requireActivity().showToast(fragment.getString(R.string.str_status_changed_successfully))

                                // The status is stored as the enum's ordinal, so reordering
                                // WorkLeaveStatusEnum would change the value written into the list
                                // item.
                                val newItem = workLeave.copy(
                                    statusType = WorkLeaveStatusEnum.CONFIRM.ordinal,
                                    description = timeOffChangeStatusBottomSheet.element?.descriptionStr.orDefault(),
                                )

                                // The item stays in the all-leaves and requests lists with its new
                                // status but is removed from the active-requests list by id.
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
                                fragment.workLeaveViewModel.allWorkLeaveActiveRequestsOnViewEvent(
                                    PagingViewEvents.Remove(newItem.id.orDefault())
                                )

                                // Dismissing happens only after all three lists are updated.
                                timeOffChangeStatusBottomSheet.element?.dismiss()
                            }

                            // Clearing loading re-enables the click guard so the user can retry,
                            // then the server message, which may be null, is shown on the
                            // fragment's parent view.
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
            }
        }
    }
}
