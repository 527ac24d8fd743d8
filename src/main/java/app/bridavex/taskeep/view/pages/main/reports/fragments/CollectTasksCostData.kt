/*
 * Collects the selected member's per-project task cost report and shows it in the cost chart. It
 * suspends until the flow completes. Every SUCCESS emission rebuilds the full chart list, while
 * other statuses are ignored. Each project becomes one entry with a single success-colored slice.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.core.content.ContextCompat

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.orDefault

suspend fun MembersReportsFragment.collectTasksCostData() {
    reportViewModel
        .getMemberTaskCostBasedOnProjectReport(reportViewModel.selectedUser?.id.orDefault(),
            reportViewModel.reportBasedOnAllTasks)
        .collect {
            when (it.status) {
                Status.SUCCESS -> {
                    val chartDataList = arrayListOf<ChartDataModel>()
                    // The list index becomes the entry id. totalCost is used twice: as the
                    // description text and as the slice value. A null totalCost falls back through
                    // orDefault in both places. If the list is null, an empty chart list is
                    // loaded.
                    it.data?.data?.forEachIndexed { index, taskCostReportModel ->
                        chartDataList.add(ChartDataModel(
                            id = index.toString(),
                            title = taskCostReportModel.projectName.orDefault(),
                            desc = taskCostReportModel.totalCost.orDefault().toString(),
                            items = arrayListOf(
                                ChartDataModel.ChartItemDataModel("1", taskCostReportModel.totalCost.orDefault().toDouble(),
                                    ContextCompat.getColor(requireActivity(), R.color.bg_success_primary),
                                        false),
                            ),
                        ))
                    }
                    // Nothing is loaded if the view binding is already null.
                    binding?.costOfDoneTasksChart?.loadData(chartDataList)
                }
                else -> {}
            }
        }
}
