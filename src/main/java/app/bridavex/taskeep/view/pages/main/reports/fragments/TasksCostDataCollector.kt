/*
 * Turns a successful project cost report into one chart entry per project, each with a single bar
 * for its total cost, and loads the entries into the cost-of-done-tasks chart. Results with any
 * other status leave the chart untouched.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.WorkGroupProjectCostReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

class TasksCostDataCollector(private val fragment : OrganizationReportsFragment) : FlowCollector<Result<ResponseModel<ArrayList<WorkGroupProjectCostReportModel>>>> {
    override suspend fun emit(result: Result<ResponseModel<ArrayList<WorkGroupProjectCostReportModel>>>) {

        when(result.status){

            Status.SUCCESS -> {
                val chartList = ArrayList<ChartDataModel>()
                // Entries are keyed by their position in the list, so the third project gets id
                // "2". A null list adds no entries, and a missing name or cost falls back through
                // orDefault.
                result.data?.data?.forEachIndexed { index, item ->
                    chartList.add(ChartDataModel(index.toString(), item.projectName.orDefault(), item.totalCost.orDefault().toString(), null, false,
                        arrayListOf(ChartDataModel.ChartItemDataModel("1", item.totalCost.orDefault().toDouble(), ContextCompat.getColor(fragment.requireActivity(), R.color.bg_success_primary),false))))
                }

                // Loading is skipped when binding is null, so the chart is only filled while the
                // fragment has a view.
                fragment.binding?.costOfDoneTasksChart?.loadData(chartList)

            }

            else -> {}

        }

    }
}
