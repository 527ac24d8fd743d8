/*
 * Turns member activity-time report results into chart rows and hands them to a chart view. One
 * collector serves the organization reports page and the other serves the project reports page.
 * Each one is passed to a Flow's collect call by its matching loader, so emit runs once for every
 * result the flow produces. Only a success result reaches the chart; for any other status the
 * chart keeps what it already shows.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.WorkGroupMemberTaskExecsReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector
import android.content.Context
import app.bridavex.taskeep.model.ProjectMemberTaskExecReportModel

/**
 * Every member becomes one chart row. The row's single bar and its description both come from that
 * member's total minutes, and the bar is drawn in the warning color.
 */
class MembersTaskExecsCollector(private val fragment: OrganizationReportsFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<WorkGroupMemberTaskExecsReportModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<WorkGroupMemberTaskExecsReportModel>>>) {
        // Loading and error statuses fall into the empty else branch, so this collector shows no
        // progress or error state of its own.
        when (value.status) {
            Status.SUCCESS -> {
                val membersData: ArrayList<ChartDataModel> = ArrayList()
                // When the response or its list is null, nothing is added, but an empty list is
                // still passed to the chart, clearing it. The row id is the list position, so the
                // first member gets "0" and the second gets "1".
                value.data?.data?.forEachIndexed { pos, item ->
                    membersData.add(
                        ChartDataModel(
                            id = pos.toString(),
                            title = orDefault(item.memberName),
                            desc = convertToReadableTimeDuration(
                                orDefault(item.totalMins).toInt(), fragment.requireActivity(), false
                            ),
                            avatarUrl = orDefault(item.memberProfileImgUrl),
                            showAvatar = true,
                            items = arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    id = "1", value = orDefault(item.totalMins)
                                        .toInt().toDouble(), color = ContextCompat.getColor(
                                        fragment.requireActivity(),
                                        R.color.bg_warning_primary
                                    ), false
                                )
                            )
                        )
                    )
                }
                // The binding is read through safe calls, so if it is null when a result arrives,
                // the rows are built and then dropped.
                fragment.binding?.membersActivitiesTimeStatusChart?.loadData(
                    membersData
                )

            }

            else -> {}
        }

    }
}

/**
 * نمایش نمودار زمان فعالیت اعضا
 */
internal class ProjectMembersTaskExecsCollector(private val fragment: ProjectsReportsFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<ProjectMemberTaskExecReportModel>>>> {

    /**
     * The mapping matches the organization collector, except that totalMins is converted to Int
     * once and reused for both the readable duration and the bar value, so the two always agree.
     */
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectMemberTaskExecReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                val membersActivitiesTimeChartData = arrayListOf<ChartDataModel>()
                value.data?.data?.forEachIndexed { index, projectMemberTaskExecReportModel ->
                    val totalMins =
                        projectMemberTaskExecReportModel.totalMins.orDefault().toInt()
                    membersActivitiesTimeChartData.add(
                        ChartDataModel(
                            id = index.toString(),
                            title = projectMemberTaskExecReportModel.memberName.orDefault(),
                            desc = totalMins.convertToReadableTimeDuration(
                                context = fragment.requireActivity(),
                                isShortHand = false,
                            ),
                            avatarUrl = projectMemberTaskExecReportModel.memberProfileImgUrl.orDefault(),
                            showAvatar = true,
                            items = arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    id = "1",
                                    value = totalMins.toDouble(),
                                    color = ContextCompat.getColor(
                                        fragment.requireActivity(),
                                        R.color.bg_warning_primary
                                    ),
                                    showValue = false,
                                )
                            )
                        )
                    )
                }
                // Rows go to the members activity chart of the project reports fragment; a null
                // binding or chart skips the update.
                fragment.binding?.membersActivitiesTimeStatusChart?.loadData(
                    mItemList = membersActivitiesTimeChartData
                )
            }
            else -> {}
        }
    }
}
