/*
 * Maps each member's time-card total into one chart row and loads the rows into the organization
 * page's time-card chart. MembersTimeCardsLoader passes this collector to collect, so emit runs
 * for every result of that request. Only success results change the chart; other statuses are
 * ignored.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TimeSpentReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

class MembersTimeCardsCollector(
    private val fragment: OrganizationReportsFragment
) : FlowCollector<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
    /**
     * Rows are built the same way as in the activity-time chart, except that the bars use the
     * neutral color.
     */
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TimeSpentReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {

                val membersData: ArrayList<ChartDataModel> = ArrayList()
                // A null response or list still loads an empty list, which clears the chart. Ids
                // are list positions starting at "0".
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
                                        .toInt().toDouble(),
                                        color = ContextCompat.getColor(
                                        fragment.requireActivity(),
                                        R.color.bg_neutral_primary
                                    ), false
                                )
                            )
                        )
                    )
                }
                // Nothing is loaded when the binding or this chart is null, because of the safe
                // calls.
                fragment.binding?.membersTimeCardsStatusChart?.loadData(
                    membersData
                )

            }

            else -> {}
        }
    }
}
