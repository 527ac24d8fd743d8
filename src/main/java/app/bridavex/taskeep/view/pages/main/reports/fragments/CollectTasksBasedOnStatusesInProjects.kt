package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * The user id falls back through orDefault when no user is selected. The reportBasedOnAllTasks
 * flag is passed to the report request unchanged.
 */
suspend fun MembersReportsFragment.collectTasksBasedOnStatusesInProjects() {
    reportViewModel
        .getMemberTaskStatusesCountBasedOnProjectReport(reportViewModel.selectedUser?.id.orDefault(),
            reportViewModel.reportBasedOnAllTasks)
        .collect {
            // Statuses other than SUCCESS are ignored, so the chart keeps whatever it showed
            // before.
            when (it.status) {
                Status.SUCCESS -> {
                    val chartDataList = arrayListOf<ChartDataModel>()
                    it.data?.data?.forEachIndexed { index, memberTaskStatusReportModel ->
                        chartDataList.add(ChartDataModel(
                            id = index.toString(),
                            title = memberTaskStatusReportModel.projectName.orDefault(),
                            desc = getString(R.string.str_task_count_template)
                                .replace("%s", ((memberTaskStatusReportModel.doneCount.orDefault() + memberTaskStatusReportModel.todoCount.orDefault() + memberTaskStatusReportModel.doingCount.orDefault())).toString())
                                .toString(),
                            items = arrayListOf(
                                ChartDataModel.ChartItemDataModel("1", memberTaskStatusReportModel.doingCount.orDefault().toDouble(), ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.bg_primary_primary), true),
                                ChartDataModel.ChartItemDataModel("2", memberTaskStatusReportModel.todoCount.orDefault().toDouble(), ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.bg_warning_primary), true),
                                ChartDataModel.ChartItemDataModel("3", memberTaskStatusReportModel.doneCount.orDefault().toDouble(), ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.bg_success_primary), true),
                            ),
                        ))
                    }

                    // When binding is null, the built list is dropped without being shown.
                    binding?.myTasksBasedOnStatusesProjectsChart?.loadData(chartDataList)
                }
                else -> {}
            }
        }
}
