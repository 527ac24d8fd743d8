package app.bridavex.taskeep.view.pages.main.reports.fragments

import android.content.Context
import androidx.core.content.ContextCompat
import app.bridavex.taskeep.model.ProjectMemberTaskExecReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector

/**
 * نمایش نمودار زمان فعالیت اعضا
 */
internal class MembersTaskExecsCollector(private val fragment: ProjectsReportsFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<ProjectMemberTaskExecReportModel>>>> {

    /**
     * Only SUCCESS updates the chart; other states are ignored.
     */
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectMemberTaskExecReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                val membersActivitiesTimeChartData = arrayListOf<ChartDataModel>()
                // A null payload leaves the list empty, so the chart is loaded with no entries.
                // The list position becomes modelId, so ids are 0, 1, 2 in arrival order.
                value.data?.data?.forEachIndexed { index, projectMemberTaskExecReportModel ->
                    val totalMins =
                        projectMemberTaskExecReportModel.totalMins.orDefault().toInt()
                    membersActivitiesTimeChartData.add(
                        ChartDataModel(
                            modelId = index.toString(),
                            title = projectMemberTaskExecReportModel.memberName.orDefault(),
                            caption = totalMins.convertToReadableTimeDuration(
                                context = fragment.requireActivity(),
                                shortUnitLabel = false,
                            ),
                            avatarImgUrl = projectMemberTaskExecReportModel.memberProfileImgUrl.orDefault(),
                            avatarType = true,
                            chartItems = arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    id = "1",
                                    value = totalMins.toDouble(),
                                    color = ContextCompat.getColor(
                                        fragment.requireActivity(),
                                        R.color.bg_warning_primary
                                    ),
                                    activeItem = false,
                                )
                            )
                        )
                    )
                }
                // A null binding, such as when the view is gone, makes this silently do nothing.
                fragment.binding?.membersActivitiesTimeStatusChart?.loadData(
                    chartData = membersActivitiesTimeChartData
                )
            }
            else -> {}
        }
    }
}
