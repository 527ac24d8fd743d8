package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.WorkGroupTaskStatusReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

internal class StatusesReportCollector(private val fragment: OrganizationReportsFragment) :
    FlowCollector<Result<ResponseModel<WorkGroupTaskStatusReportModel>>> {
    override suspend fun emit(value: Result<ResponseModel<WorkGroupTaskStatusReportModel>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Safe calls on binding mean a null binding skips all three writes.
                fragment.binding?.myTasksBasedOnStatusesDoneValueText?.setText(
                    value.data?.data?.doneCount.orDefault().toString()
                )
                fragment.binding?.myTasksBasedOnStatusesToDoValueText?.setText(
                    value.data?.data?.todoCount.orDefault().toString()
                )
                fragment.binding?.myTasksBasedOnStatusesDoingValueText?.setText(
                    value.data?.data?.doingCount.orDefault().toString()
                )


                // Like the text fields above, the chart copes with a response that holds no data:
                // it is skipped.
                value.data?.data?.let { fragment.setupTasksBasedOnStatusesChartUI(it) }

            }

            else -> {

            }
        }
    }
}
