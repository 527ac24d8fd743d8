/*
 * Requests the selected member's task cost per project and shows each project as a single segment
 * in the success color, using its total cost as both label and value, then loads the list into the
 * cost chart. Collecting suspends until the report flow completes, and each SUCCESS emission
 * replaces the chart contents.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import androidx.core.content.ContextCompat
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Set up the data for the "Tasks Cost" chart
 */
internal suspend fun DetailMemberChartsFragment.setupTasksCostData() {
    // The member id falls back through orDefault when no member is selected, and
    // reportBasedOnAllTasks decides whether archived tasks are included.
    val result = reportViewModel.getMemberTaskCostBasedOnProjectReport(
        memberId = memberViewModel.selectedMemberModelLiveData.value?.id.orDefault(),
        isContainArchived = reportViewModel.reportBasedOnAllTasks
    )

    // Collect the report data and handle the result
    result.collect { reportDataModel ->
        when (reportDataModel.status) {
            // Any other status falls through to the empty branch and leaves the chart unchanged.
            Status.SUCCESS -> {
                // A null data list leaves this empty, so the chart is loaded with no entries. A
                // null cost shows as the orDefault value in both the label and the value.
                val dataList = arrayListOf<ChartDataModel>()

                // Prepare chart data based on response
                reportDataModel.data?.data?.forEachIndexed { index, data ->
                    dataList.add(
                        ChartDataModel(
                            id = index.toString(),
                            title = data.projectName.orDefault(),
                            desc = data.totalCost.orDefault().toString(),
                            items = arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    id = "1",
                                    value = data.totalCost.orDefault().toDouble(),
                                    color = ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.bg_success_primary
                                    )
                                )
                            )
                        )
                    )
                }

                // Add the prepared data to the chart
                binding?.costOfDoneTasksChart?.loadData(dataList)
            }

            else -> {}
        }
    }
}
