/*
 * Turns each emitted report result into rows for the fragment's time-spent-on-projects chart.
 * TimeSpentOnProjectsDataLoader hands an instance to collect, so emit runs once for every result
 * the view model's flow produces. Only successful results draw anything, and each project becomes
 * one single-item entry valued by its total minutes.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.WorkGroupProjectTaskExecReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

class TimeSpentOnProjectsCollector(
    private val fragment: OrganizationReportsFragment
) : FlowCollector<Result<ResponseModel<ArrayList<WorkGroupProjectTaskExecReportModel>>>> {

    override suspend fun emit(
        value: Result<ResponseModel<ArrayList<WorkGroupProjectTaskExecReportModel>>>
    ) {
        when (value.status) {
            Status.SUCCESS -> {
                // A new list is built for every success, so the chart receives only the current
                // report; a success with null data or a null list still passes an empty list
                // below.
                val chartData = ArrayList<ChartDataModel>()
                // The row id is the project's position in the report, e.g. the third project gets
                // "2", while every inner item reuses id "1" and the primary color.
                value.data?.data?.forEachIndexed { index, e ->
                    chartData.add(
                        element = ChartDataModel(
                            id = index.toString(),
                            title = e.projectName.orDefault(),
                            desc = convertToReadableTimeDuration(
                                minutes = e.totalMins.orDefault().toInt(),
                                context = fragment.requireActivity(),
                                isShortHand = false
                            ),
                            items = arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    id = "1",
                                    value = e.totalMins.orDefault().toInt().toDouble(),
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
                // A null binding skips the load silently, and this result is then dropped.
                fragment.binding?.timeSpentOnProjectsChart?.loadData(chartData)
            }

            else -> {
            }
        }
    }
}
