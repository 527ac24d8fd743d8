/*
 * Turns each emission of the per-member task-status report into chart input. On success it builds
 * one chart entry per member, with one column per status, then loads the chart and hides the
 * loading indicator. Errors only hide the indicator, and loading results change nothing. All view
 * access goes through the nullable binding, so emissions after the view is gone touch nothing.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import android.graphics.Color
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectMemberTaskStatusReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector

internal class MemberTasksBasedOnStatusesCollector(
    private val fragment: DetailProjectChartsFragment
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectMemberTaskStatusReportModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectMemberTaskStatusReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                val serverData = ArrayList<ChartDataModel>()

                value.data?.data?.forEachIndexed { chartIndex, reportModel ->

                    val columnChartData = ArrayList<ChartDataModel.ChartItemDataModel>()

                    // Statuses are walked by the size of statusTitles, and the same index reads
                    // statusCount and statusColorsHex, so the three lists line up by position.
                    // Missing counts add their orDefault value: counts 3, 5 and 2 give a total of
                    // 10.
                    var chartTotalTaskCount = 0
                    (0 until reportModel.statusTitles?.size.orDefault())
                        .forEach { statusIndex ->
                            chartTotalTaskCount += reportModel.statusCount?.get(statusIndex)
                                .orDefault()

                            // Unlike the total, a column's value stays null when its count is
                            // missing, and its color stays null when no hex string is given.
                            columnChartData.add(
                                ChartDataModel.ChartItemDataModel(
                                    id = statusIndex.toString(),
                                    value = reportModel.statusCount?.get(statusIndex)?.toDouble(),
                                    color = reportModel.statusColorsHex?.get(statusIndex)
                                        ?.let { colorHex ->
                                            Color.parseColor(colorHex)
                                        },
                                    showValue = true
                                )
                            )
                        }

                    // Chart ids are the member's position in the response, and the template's %s
                    // is replaced as plain text, so a total of 10 puts 10 in its place.
                    serverData.add(
                        ChartDataModel(
                            id = chartIndex.toString(),
                            title = reportModel.memberName.orDefault(),
                            desc = fragment.getString(R.string.str_task_count_template)
                                .replace(
                                    "%s",
                                    chartTotalTaskCount.toString()
                                ),
                            avatarUrl = reportModel.memberProfileImgUrl.orDefault(),
                            showAvatar = true,
                            items = columnChartData
                        )
                    )
                }

                // If the response carries no list, serverData stays empty and the chart is loaded
                // with no entries.
                fragment.binding?.myTasksBasedOnStatusesProjectsChart?.loadData(serverData)
                fragment.binding?.parent?.showLoadingParent(false)
            }

            Status.LOADING -> {

            }

            // The chart keeps whatever data it last showed.
            Status.ERROR -> {
                fragment.binding?.parent?.showLoadingParent(false)
            }
        }
    }
}
