/*
 * Turns a per-project execution time report into chart entries and loads them into the
 * time-spent-on-projects chart. ProjectsTimeLoader collects the report flow with this collector,
 * so emit runs once for each result the flow sends. Only a SUCCESS result touches the chart; every
 * other status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.model.TaskExecuteBasedProjectReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

internal class ProjectsTimeCollector(
    private val fragment: MembersReportsFragment
) : FlowCollector<Result<ResponseModel<ArrayList<TaskExecuteBasedProjectReportModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskExecuteBasedProjectReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                val itemList = arrayListOf<ChartDataModel>()
                // Each item becomes one entry whose id is its list index, for example "0", "1" and
                // so on. Its label is the project name, and its text is totalMins as a readable
                // duration. It holds a single bar with id "1", the primary background color and
                // the same whole-minute value. A null response or null inner list skips the loop,
                // so an empty list reaches loadData. requireActivity throws if the fragment is not
                // attached to an activity.
                value.data?.data?.forEachIndexed{ i, item ->
                    itemList.add(
                        ChartDataModel(
                            i.toString(),
                            item.projectName.orDefault(),
                            (item.totalMins.orDefault().toInt().convertToReadableTimeDuration(
                                fragment.requireActivity(),
                                false
                            )),
                            items = arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    "1",
                                    item.totalMins.orDefault().toInt().toDouble(),
                                    ContextCompat.getColor(
                                        fragment.requireActivity(),
                                        R.color.bg_primary_primary
                                    ),
                                    false
                                )
                            )
                        )
                    )
                }
                // If the binding is null, nothing is loaded, and the built list is dropped.
                fragment.binding?.timeSpentOnProjectsChart?.loadData(itemList)
            }

            else -> {}
        }
    }
}
