/*
 * Turns each task-status count report result into dashboard UI: on SUCCESS it writes the done,
 * to-do and doing counts as text into the fragment's binding, then hands the report to the
 * fragment's chart setup. Any other status falls to an empty branch, so loading and error leave
 * the views unchanged. Binding access is null-checked at every step, so an emission arriving
 * without a binding updates no text.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector

class TasksBasedOnStatusesCollector(private val fragment: DashboardFragment)
    : FlowCollector<Result<ResponseModel<MemberTaskStatusReportModel>>> {

    override suspend fun emit(value: Result<ResponseModel<MemberTaskStatusReportModel>>)
    {
        when(value.status)
        {
            Status.SUCCESS ->
            {
                fragment.binding?.myTasksBasedOnStatusesDoneValueText?.text = (value.data?.data?.doneCount.orDefault()).toString()
                fragment.binding?.myTasksBasedOnStatusesToDoValueText?.text = (value.data?.data?.todoCount.orDefault()).toString()
                fragment.binding?.myTasksBasedOnStatusesDoingValueText?.text = (value.data?.data?.doingCount.orDefault()).toString()
                // Skipped if SUCCESS arrives without data, just as the three counts above
                // tolerate null by falling back to orDefault.
                value.data?.data?.let { fragment.setupMyTasksBasedOnStatusesChartUI(it) }
            }
            else ->
            {

            }
        }
    }

}
