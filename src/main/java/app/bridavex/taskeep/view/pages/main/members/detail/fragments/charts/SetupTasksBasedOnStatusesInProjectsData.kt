/*
 * Requests per-project task status counts for the selected member and turns each project into one
 * chart entry of three colored segments, then loads the list into the projects chart on the
 * fragment's binding. Collecting suspends the caller until the report flow completes. Each SUCCESS
 * emission builds a fresh list and reloads the chart, while every other status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import androidx.core.content.ContextCompat
import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Set up the data for the "Tasks Based on Statuses in Projects" chart
 */
internal suspend fun DetailMemberChartsFragment.setupTasksBasedOnStatusesInProjectsData() {
    // A missing selected member falls back through orDefault to the default id, and
    // reportBasedOnAllTasks decides whether archived tasks are counted.
    val result = reportViewModel.getMemberTaskStatusesCountBasedOnProjectReport(
        memberId = memberViewModel.selectedMemberModelLiveData.value?.id.orDefault(),
        isContainArchived = reportViewModel.reportBasedOnAllTasks
    )

    // Collect the report data and handle the result
    result.collect {
        // Only SUCCESS touches the chart, so other statuses leave its previous contents in place.
        when (it.status) {
            // A null response or null inner list skips the loop, so the chart is reloaded with an
            // empty list.
            Status.SUCCESS -> {
                val dataList = arrayListOf<ChartDataModel>()
                // Prepare chart data based on response
                it.data?.data?.forEachIndexed { index, data ->
                    dataList.add(
                        ChartDataModel(
                            id = index.toString(),
                            title = data.projectName.orDefault(),
                            desc = getString(R.string.str_task_count_template).replace(
                                "%s",
                                (data.doneCount.orDefault() + data.todoCount.orDefault() + data.doingCount.orDefault()).toString()
                            ),
                            items = arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    id = "1",
                                    value = data.doingCount.orDefault().toDouble(),
                                    color = ContextCompat.getColor(
                                        requireActivity(),
                                        ir.bridavex.standardcomponent.R.color.bg_primary_primary
                                    )
                                ),
                                ChartDataModel.ChartItemDataModel(
                                    id = "2",
                                    value = data.todoCount.orDefault().toDouble(),
                                    color = ContextCompat.getColor(
                                        requireActivity(),
                                        ir.bridavex.standardcomponent.R.color.bg_warning_primary
                                    )
                                ),
                                ChartDataModel.ChartItemDataModel(
                                    id = "3",
                                    value = data.doneCount.orDefault().toDouble(),
                                    color = ContextCompat.getColor(
                                        requireActivity(),
                                        ir.bridavex.standardcomponent.R.color.bg_success_primary
                                    )
                                )
                            )
                        )
                    )
                }

                // Add the prepared data to the chart
                binding?.myTasksBasedOnStatusesProjectsChart?.loadData(dataList)
            }

            else -> {}
        }
    }
}
