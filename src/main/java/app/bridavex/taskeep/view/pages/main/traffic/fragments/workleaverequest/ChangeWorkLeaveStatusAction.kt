/*
 * Sends the status change picked in the time-off bottom sheet for one work leave request. The
 * sheet is read through a shared Ref when invoked. After the loading and network checks pass, a
 * body is built from the model id and the sheet's description. That body goes to the view model's
 * reject or confirm flow, and the matching collector collects the result.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.constant.WorkLeaveStatusEnum
import app.bridavex.taskeep.model.WorkLeaveModel
import app.bridavex.taskeep.model.body.WorkLeaveChangeStatusBodyModel
import app.bridavex.taskeep.view.bottomsheets.timeoffchangestatus.TimeOffChangeStatusBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ChangeWorkLeaveStatusAction(
    private val fragment : WorkLeaveRequestsFragment ,
    private val bottomSheetRef : Ref.ObjectRef<TimeOffChangeStatusBottomSheet?> ,
    private val model : WorkLeaveModel , ) : () -> Unit {

    override fun invoke() {
        submitStatusChange()
    }

    private fun submitStatusChange() {
        // Ignore the tap while a previous request is still loading
        if (orFalse(
                bottomSheetRef.element?.binding?.footerButtonsParent?.primaryButton?.showLoading
            )
        ) return
        // Stops when no connection is reported; the context and view come from the fragment's
        // binding and may be null.
        if (!isNetworkConnected(fragment.binding?.parent?.context , true , fragment.binding?.parent))
            return

        // Runs in the fragment's lifecycle scope, so collection is cancelled when that lifecycle
        // is destroyed.
        fragment.lifecycleScope.launch {

            val workLeaveChangeStatusBodyModel =
                WorkLeaveChangeStatusBodyModel(
                    model.id , orDefault(bottomSheetRef.element?.descriptionStr)
                )

            // A null sheet, or any status other than REJECT or CONFIRM, sends nothing.
            when (bottomSheetRef.element?.workLeaveStatusEnum) {
                WorkLeaveStatusEnum.REJECT   ->   fragment.workLeaveViewModel.rejectWorkLeave(workLeaveChangeStatusBodyModel)
                    .collect(WorkLeaveStatusRejectCollector(bottomSheetRef, fragment, model))

                WorkLeaveStatusEnum.CONFIRM  -> fragment.workLeaveViewModel
                    .confirmWorkLeave(workLeaveChangeStatusBodyModel)
                    .collect(WorkLeaveStatusConfirmCollector(bottomSheetRef, fragment, model))

                else     -> {}
            }

        }
    }
}
