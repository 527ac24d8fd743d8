/*
 * Sends a rejection for one work leave request and passes every value emitted by the view model's
 * rejectWorkLeave flow to a RejectWorkLeaveCollector built from the same sheet, fragment and
 * request.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import app.bridavex.taskeep.model.WorkLeaveModel
import app.bridavex.taskeep.model.body.WorkLeaveChangeStatusBodyModel
import app.bridavex.taskeep.view.bottomsheets.timeoffchangestatus.TimeOffChangeStatusBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.jvm.internal.Ref

internal class RejectWorkLeaveCoroutine(
    private val workLeave: WorkLeaveModel,
    private val timeOffChangeStatusBottomSheet: Ref.ObjectRef<TimeOffChangeStatusBottomSheet?>,
    private val fragment: WorkLeaveRequestsFragment
) {
    suspend fun run() {
        // The body pairs the request id with the sheet's description text; a null sheet or
        // description falls back to orDefault.
        val model = WorkLeaveChangeStatusBodyModel(workLeave.id, timeOffChangeStatusBottomSheet.element?.descriptionStr.orDefault())
        fragment.workLeaveViewModel.rejectWorkLeave(model)
            .collect(
                RejectWorkLeaveCollector(
                    timeOffChangeStatusBottomSheet,
                    fragment,
                    workLeave
                )
            )

    }
}
