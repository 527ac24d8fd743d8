/*
 * Fills the member's status summary when the status report stream succeeds. The done, to-do and
 * doing counts go into three text fields, and the same payload drives the status chart. Every
 * other status, including loading and errors, is ignored without logging.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector

internal class TasksBasedOnStatusesCollector(
    private val fragment: DetailMemberChartsFragment
) : FlowCollector<Result<ResponseModel<MemberTaskStatusReportModel>>> {

    override suspend fun emit(value: Result<ResponseModel<MemberTaskStatusReportModel>>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.run {
                    // binding is nullable, so each assignment is skipped when it or the target
                    // view is null, and an emission that arrives then writes nothing.
                    binding?.myTasksBasedOnStatusesDoneValueText?.text =
                        value.data?.data?.doneCount.orDefault().toString()
                    binding?.myTasksBasedOnStatusesToDoValueText?.text =
                        value.data?.data?.todoCount.orDefault().toString()
                    binding?.myTasksBasedOnStatusesDoingValueText?.text =
                        value.data?.data?.doingCount.orDefault().toString()
                    // Counts fall back to defaults when absent; the chart is set up only when the
                    // report payload itself is present.
                    value.data?.data?.let { setupTasksBasedOnStatusesChartUI(item = it) }
                }
            }
            else -> {}
        }
    }
}
