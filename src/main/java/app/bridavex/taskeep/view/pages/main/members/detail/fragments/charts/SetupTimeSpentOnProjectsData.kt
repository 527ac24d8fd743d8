/*
 * Fetches a member's per-project task-execute minutes, including archived work when
 * reportViewModel.reportBasedOnAllTasks is set. Each project becomes a single-item ChartDataModel
 * for the fragment's time-spent-on-projects chart. Non-success results are skipped, leaving the
 * chart as it was.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import androidx.core.content.ContextCompat
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault

suspend fun DetailMemberChartsFragment.setupTimeSpentOnProjectsData() {
    reportViewModel.getMemberTaskExecuteTimeBasedOnProjectReport(
        memberId =
                memberViewModel.selectedMemberModelLiveData.value?.id.orDefault(),
        isContainArchived = reportViewModel.reportBasedOnAllTasks
    ).collect { result ->
        when (result.status) {
            Status.SUCCESS -> {
                // Ids come from the list index, so they are unique within one load; a null data
                // list yields an empty list that is still passed to loadData.
                val dataList = ArrayList<ChartDataModel>().apply {
                    // Each project gets one item whose value is its minutes converted to Int, and
                    // a readable duration built from the same number as its description.
                    result
                        .data?.data?.forEachIndexed { index, projectReport ->
                            this.add(
                                ChartDataModel(
                                    id = index.toString(),
                                    title = projectReport.projectName.orDefault(),
                                    desc =
                                    projectReport.totalMins.orDefault().toInt().convertToReadableTimeDuration(
                                        requireActivity()
                                    ),
                                    items = arrayListOf(
                                        ChartDataModel.ChartItemDataModel(
                                            id = "1",
                                            value = projectReport.totalMins.orDefault().toInt().toDouble(),
                                            color =
                                            ContextCompat.getColor(
                                                requireActivity(), R.color.bg_primary_primary
                                            )
                                        )
                                    )
                                )
                            )
                        }
                }

                // If binding is null because the view is gone, the built list is discarded.
                binding?.timeSpentOnProjectsChart?.loadData(dataList)
            }
            else -> {
                // nothing
            }
        }
    }
}
