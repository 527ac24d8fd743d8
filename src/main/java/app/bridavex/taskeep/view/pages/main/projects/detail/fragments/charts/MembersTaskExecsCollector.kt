/*
 * Turns a successful member task-execution report into chart entries, one per member, and loads
 * them into the members' activity-time chart on the fragment's binding. Each entry pairs the
 * member's name, avatar URL and a readable text of their total minutes with a single bar sized by
 * those minutes and drawn in the warning colour. Loading and error results leave the chart
 * untouched.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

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

class MembersTaskExecsCollector(val fragment: DetailProjectChartsFragment) : FlowCollector<Result<ResponseModel<ArrayList<ProjectMemberTaskExecReportModel>?>?>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectMemberTaskExecReportModel>?>?>) {
        when (value.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                val reportDataList = arrayListOf<ChartDataModel>()
                // The member's position in the response becomes the entry id: the first member
                // gets "0", the second "1", and so on.
                var index = 0
                // If the response or its list is null, no entries are added and the chart still
                // receives an empty list.
                value.data?.data?.forEach {
                    // Total minutes are made an Int before being used for both the duration text
                    // and the bar value, so a member with 90 minutes gets the bar value 90.0 and a
                    // duration text built from 90.
                    reportDataList.add(
                        ChartDataModel(
                            index.toString(),
                            it.memberName.orDefault(),
                            it.totalMins.orDefault().toInt()
                                .convertToReadableTimeDuration(fragment.requireActivity(), false),
                            it.memberProfileImgUrl.orDefault(),
                            true,
                            arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    "1",
                                    it.totalMins.orDefault().toInt().toDouble(),
                                    ContextCompat.getColor(
                                        fragment.requireActivity(), R.color.bg_warning_primary
                                    ),
                                    false
                                )
                            )
                        )
                    )
                    index = index.plus(1)
                }
                // Nothing is drawn when the binding is null.
                fragment.binding?.membersActivitiesTimeStatusChart?.loadData(reportDataList)
            }

            Status.ERROR -> {

            }
        }
    }

}
