/*
 * Turns the per-member status report into chart data and loads the full list into the fragment's
 * statuses chart. Each member becomes one ChartDataModel keyed by its list position, with one
 * sub-item per status holding that status's count and colour. Only SUCCESS results are handled.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import android.graphics.Color

import app.bridavex.taskeep.model.ProjectMemberTaskStatusReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

import app.bridavex.taskeep.R
import kotlin.text.replace

class ProjectMemberStatusesCollector(
    private val projectsFragment: ProjectsReportsFragment
): FlowCollector<Result<ResponseModel<ArrayList<ProjectMemberTaskStatusReportModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectMemberTaskStatusReportModel>>>) {
        when(value.status) {
            Status.SUCCESS -> {
                val chartDataList = arrayListOf<ChartDataModel>()
                value.data?.data?.forEachIndexed { index, data ->
                    val subItems = arrayListOf<ChartDataModel.ChartItemDataModel>()
                    var subItemsSizeSum = 0
                    (0 until data.statusTitles?.size.orDefault()).forEach {
                        subItemsSizeSum += data.statusCount?.get(it).orDefault()
                        subItems.add(
                            ChartDataModel.ChartItemDataModel(
                                id = it.toString(),
                                value = data.statusCount?.get(it)?.toDouble(),
                                color = data.statusColorsHex?.get(it)?.let { hex -> Color.parseColor(hex) }
                            )
                        )
                    }
                    chartDataList.add(
                        ChartDataModel(
                            id = index.toString(),
                            title = data.memberName.orDefault(),
                            avatarUrl = data.memberProfileImgUrl.orDefault(),
                            items = subItems
                        )
                    )
                }
                // The chart is loaded even for a null payload, in which case it receives an empty
                // list.
                projectsFragment.binding?.myTasksBasedOnStatusesProjectsChart?.loadData(chartDataList)
            }
            else -> {}
        }

    }
}
