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

class MembersTaskExecsCollector(private val fragment: OrganizationReportsFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<WorkGroupMemberTaskExecsReportModel>>>> {
    /**
     * Every status other than SUCCESS is ignored, so the chart keeps its previous contents on
     * loading or error.
     */
    override suspend fun emit(value: Result<ResponseModel<ArrayList<WorkGroupMemberTaskExecsReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                val membersData: ArrayList<ChartDataModel> = ArrayList()
                // A null body gives an empty list, which clears the chart; the list position
                // becomes the row id, so ids follow server order.
                value.data?.data?.forEachIndexed { pos, item ->
                    membersData.add(
                        ChartDataModel(
                            id = pos.toString(),
                            name = orDefault(item.memberName),
                            descriptionLeft = convertToReadableTimeDuration(
                                orDefault(item.totalMins).toInt(), fragment.requireActivity(), false
                            ),
                            leftDrawableUrl = orDefault(item.memberProfileImgUrl),
                            isAvailable = true,
                            chartDate = arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    id = "1", percentage = orDefault(item.totalMins)
                                        .toInt().toDouble(), color = ContextCompat.getColor(
                                        fragment.requireActivity(),
                                        R.color.bg_warning_primary
                                    ), false
                                )
                            )
                        )
                    )
                }
                // The binding is null-checked because the result can arrive after the fragment's
                // view is gone.
                fragment.binding?.membersActivitiesTimeStatusChart?.loadData(
                    membersData
                )

            }

            else -> {}
        }

    }
}
