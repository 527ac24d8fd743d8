/*
 * Turns a successful per-project time report into chart data and loads it into the fragment's
 * projects chart. Each project becomes one chart entry with a single item: the project's total
 * minutes, drawn in the primary background color. Statuses other than SUCCESS are ignored, so the
 * chart keeps whatever it showed before.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.core.content.ContextCompat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskExecuteBasedProjectReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectsTimeSpentCollector(
    private val fragment: MyReportsFragment,
) : FlowCollector<Result<ResponseModel<ArrayList<TaskExecuteBasedProjectReportModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskExecuteBasedProjectReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                val chartData = arrayListOf<ChartDataModel>()
                // Entries take their list index as id, so the first project gets "0". A null
                // response or null list leaves chartData empty, and the chart is still loaded with
                // no entries.
                value.data?.data?.forEachIndexed { index, taskExecutesTimeSpent ->
                    chartData.add(
                        ChartDataModel(
                            id = index.toString(),
                            title = taskExecutesTimeSpent.projectName.orDefault(),
                            items = arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    id = "1",
                                    value = taskExecutesTimeSpent.totalMins.orDefault()
                                        .toInt().toDouble(),
                                    color = ContextCompat.getColor(
                                        fragment.requireActivity(),
                                        R.color.bg_primary_primary
                                    ),
                                    false
                                )
                            )
                        )

                    )
                }

                // binding is nullable; if the fragment's view is gone, the safe calls skip the
                // update without error.
                fragment.binding?.timeSpentOnProjectsChart?.loadData(chartData)
            }

            else -> {}
        }

    }
}
