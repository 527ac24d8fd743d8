/*
 * Turns a per-project cost list into rows for the cost chart. On a success result, each project
 * becomes one ChartDataModel with its list index as id, its name as title and its total cost as
 * text. Each row holds a single item carrying that cost as a Double, and other statuses are
 * ignored.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.core.content.ContextCompat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskCostReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector

internal class TasksCostCollector(private val fragment: MyReportsFragment)
    : FlowCollector<Result<ResponseModel<ArrayList<TaskCostReportModel>>>>{
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskCostReportModel>>>) {
        when(value.status){
            Status.SUCCESS -> {

                val models = ArrayList<ChartDataModel>()

                // The text uses the cost's own toString form, while the item converts the same
                // value to Double, so the label and the bar always agree. The item's last argument
                // is false here, whereas the project status chart passes true.
                value.data?.data?.forEachIndexed { index, taskCostReportModel ->

                    models.add(
                        ChartDataModel(
                            id = index.toString(),
                            title = taskCostReportModel.projectName.orDefault(),
                            desc = taskCostReportModel.totalCost.orDefault().toString(),
                            items = arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    id = "1",
                                    value = taskCostReportModel.totalCost.orDefault().toDouble(),
                                    color = ContextCompat.getColor(fragment.requireActivity(), R.color.bg_success_primary),
                                    false
                                )
                            )
                        )
                    )

                }

                fragment.binding?.costOfDoneTasksChart?.loadData(models)

            }
            else -> {}
        }
    }
}
