/*
 * Closes any open status sheet and offers a single-choice accept or reject selector for a chosen
 * work leave. The chosen model is stored in the fragment's tempWorkLeaveModel, which the reject
 * option reads back when tapped. The pre-selected option follows the constructor's selectedModel.
 * The sheet is reached through the shared Ref at call time.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.WorkLeaveStatusEnum
import app.bridavex.taskeep.model.WorkLeaveModel
import app.bridavex.taskeep.view.bottomsheets.timeoffchangestatus.TimeOffChangeStatusBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import kotlin.jvm.internal.Ref

/**
 * Closes the status change sheet and shows an accept/reject selector for the given work leave.
 */
class WorkLeaveStatusChangeHandler(
    private val timeOffChangeStatusBottomSheet: Ref.ObjectRef<TimeOffChangeStatusBottomSheet?>,
    private val workLeaveFragment: WorkLeaveRequestsFragment,
    private val selectedModel: WorkLeaveModel,
) : Function1<WorkLeaveModel, Unit> {
    override fun invoke(model: WorkLeaveModel) {
        // The Ref may hold no sheet yet, in which case nothing is dismissed.
        if (timeOffChangeStatusBottomSheet.element != null) {
            timeOffChangeStatusBottomSheet.element?.dismiss()
        }

        // Stored on the fragment so the reject callback below can find the model after this call
        // has returned.
        workLeaveFragment.tempWorkLeaveModel = model

        // The marked item comes from selectedModel, not from model. A statusType equal to
        // CONFIRM's ordinal marks accept, one equal to REJECT's marks reject, and any other value
        // marks neither.
        val bottomSheet = ItemSelectorBottomSheet(
            titleText = workLeaveFragment.getString(R.string.str_status),
            descText = workLeaveFragment.getString(R.string.str_work_leave_status_desc),
            isMultiSelectMode = false,
            itemList = arrayListOf(
                ItemSelectorModel(
                    title = workLeaveFragment.getString(R.string.str_accept),
                    selected = selectedModel.statusType == WorkLeaveStatusEnum.CONFIRM.ordinal,
                    callback = ChangeStatusToConfirmAction(workLeaveFragment),
                ),
                ItemSelectorModel(
                    title = workLeaveFragment.getString(R.string.str_reject),
                    selected = selectedModel.statusType == WorkLeaveStatusEnum.REJECT.ordinal,
                    callback = {
                        if (workLeaveFragment.tempWorkLeaveModel != null) {
                            // The field is read when reject is tapped and is changed in place, so
                            // the status sheet opens with the model already marked as rejected. If
                            // the field is null by then, the tap does nothing.
                            workLeaveFragment.tempWorkLeaveModel?.statusType =
                                WorkLeaveStatusEnum.REJECT.ordinal
                            workLeaveFragment.showChangeWorkLeaveStatusBottomSheet(
                                workLeaveFragment.tempWorkLeaveModel!!
                            )
                        }
                    },
                ),
            ),
        )
        // No tag is given to the fragment manager.
        bottomSheet.show(
            workLeaveFragment.requireActivity().supportFragmentManager,
            null,
        )
    }
}
