/*
 * Renders the per-status task counts for the selected member. Only a success result changes the
 * view: it writes the done, to-do and doing counts into their texts and passes the report to the
 * fragment's status chart setup. Loading, error and any other status leave the screen untouched
 * and are not logged.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector

class TasksStatusesCollector(private val fragment: MembersReportsFragment) :
    FlowCollector<Result<ResponseModel<MemberTaskStatusReportModel>>> {
    override suspend fun emit(result: Result<ResponseModel<MemberTaskStatusReportModel>>) {
        when (result.status) {
            Status.SUCCESS -> {
                // A null binding skips these three text writes, but the chart call below still
                // runs whenever the result carries data.
                this.fragment.binding?.myTasksBasedOnStatusesDoneValueText?.text = result.data?.data?.doneCount.orDefault().toString()
                this.fragment.binding?.myTasksBasedOnStatusesToDoValueText?.text = result.data?.data?.todoCount.orDefault().toString()
                this.fragment.binding?.myTasksBasedOnStatusesDoingValueText?.text = result.data?.data?.doingCount.orDefault().toString()
                // The chart is set up only if a success result carries data; the
                // three texts are set either way.
                result.data?.data?.let { this.fragment.setupTasksBasedOnStatusesChartUI(it) }
            }
            else -> {}
        }
    }

}
