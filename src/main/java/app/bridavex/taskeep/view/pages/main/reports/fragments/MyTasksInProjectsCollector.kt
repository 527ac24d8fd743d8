/*
 * Turns a per-project list of a member's task counts into rows for the projects chart. On a
 * success result, each project becomes one ChartDataModel with its list position as id, its name
 * as title and its total task count as text. Each row is split into three colored items: doing,
 * then to-do, then done. The whole list is then loaded into the chart, and other statuses do
 * nothing.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.core.content.ContextCompat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector

internal class MyTasksInProjectsCollector(private val fragment: MyReportsFragment)
    : FlowCollector<Result<ResponseModel<ArrayList<MemberTaskStatusReportModel>>>>{
    override suspend fun emit(value: Result<ResponseModel<ArrayList<MemberTaskStatusReportModel>>>) {
        when(value.status){
            Status.SUCCESS -> {

                // The list is built fresh on each emission, so a null or empty payload still
                // reaches loadData as an empty list.
                val models = ArrayList<ChartDataModel>()

                // The id is the list index, so ids are unique only within one emission. The text
                // replaces every %s in the template with the sum of all three counts; for example,
                // done 2, to-do 1 and doing 3 give "6". Item ids "1" to "3" are fixed per row, and
                // their values are the counts converted to Double.
                value.data?.data?.forEachIndexed { index, memberTaskStatusReportModel ->
                    models.add(ChartDataModel(
                        id = index.toString(),
                        title = memberTaskStatusReportModel.projectName.orDefault(),
                        desc = fragment.getString(R.string.str_task_count_template)
                            .replace("%s", (memberTaskStatusReportModel.doneCount.orDefault()
                                    + memberTaskStatusReportModel.todoCount.orDefault()
                                    + memberTaskStatusReportModel.doingCount.orDefault()
                                    ).toString()),
                        items = arrayListOf(
                            ChartDataModel.ChartItemDataModel(
                                id = "1",
                                value = memberTaskStatusReportModel.doingCount.orDefault().toDouble(),
                                color = ContextCompat.getColor(fragment.requireActivity(), R.color.bg_primary_primary),
                                true
                            ),
                            ChartDataModel.ChartItemDataModel(
                                id = "2",
                                value = memberTaskStatusReportModel.todoCount.orDefault().toDouble(),
                                color = ContextCompat.getColor(fragment.requireActivity(), R.color.bg_warning_primary),
                                true
                            ),
                            ChartDataModel.ChartItemDataModel(
                                id = "3",
                                value = memberTaskStatusReportModel.doneCount.orDefault().toDouble(),
                                color = ContextCompat.getColor(fragment.requireActivity(), R.color.bg_success_primary),
                                true
                            ),
                        )
                    ))
                }

                // If the binding or chart is null, the built list is dropped without being shown.
                fragment.binding?.myTasksBasedOnStatusesProjectsChart?.loadData(models)

            }
            else -> {}
        }
    }
}
