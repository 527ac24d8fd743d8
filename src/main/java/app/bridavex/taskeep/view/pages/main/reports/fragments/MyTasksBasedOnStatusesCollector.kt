/*
 * Receives the member's task-status count report from a flow and, only on a success result, writes
 * the done, to-do and doing counts into the fragment's labels, then hands the payload to the
 * fragment's chart setup. Any other status is ignored, so whatever is already on screen stays.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector

internal class MyTasksBasedOnStatusesCollector(private val fragment: MyReportsFragment)
    : FlowCollector<Result<ResponseModel<MemberTaskStatusReportModel>>>{
    override suspend fun emit(value: Result<ResponseModel<MemberTaskStatusReportModel>>) {
        when(value.status){
            Status.SUCCESS -> {

                // The binding may be null, in which case every label write is skipped; a null
                // payload still writes each count's orDefault value.
                with(fragment.binding){
                    this?.myTasksBasedOnStatusesDoneValueText?.text = value.data?.data?.doneCount.orDefault().toString()
                    this?.myTasksBasedOnStatusesToDoValueText?.text = value.data?.data?.todoCount.orDefault().toString()
                    this?.myTasksBasedOnStatusesDoingValueText?.text = value.data?.data?.doingCount.orDefault().toString()
                }

                // Unlike the labels above, the chart is skipped if the payload is null.
                value.data?.data?.let { fragment.setupMyTasksBasedOnStatusesChartUI(it) }

            }
            else -> {}
        }
    }
}
