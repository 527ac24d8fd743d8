package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.WorkGroupProjectTaskStatusReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

internal class ProjectStatusesChartCollector(private val fragment: OrganizationReportsFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<WorkGroupProjectTaskStatusReportModel>>>> {
    /**
     * The colors are resolved through requireActivity, so the fragment must be attached to an
     * activity when a success arrives, or requireActivity throws.
     */
    override suspend fun emit(value: Result<ResponseModel<ArrayList<WorkGroupProjectTaskStatusReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                val data = arrayListOf<ChartDataModel>().also { models ->
                    value.data?.data?.forEachIndexed { index, workGroupProjectTaskStatusReportModel ->
                        ChartDataModel(
                            index.toString(),
                            workGroupProjectTaskStatusReportModel.projectName.orDefault(),
                            this@ProjectStatusesChartCollector.fragment.getString(R.string.str_task_count_template)
                                .replace(
                                    "%s",
                                    (workGroupProjectTaskStatusReportModel.doneCount.orDefault() +
                                            workGroupProjectTaskStatusReportModel.todoCount.orDefault() +
                                            workGroupProjectTaskStatusReportModel.doingCount.orDefault()).toString()
                                ),
                            null,
                            false,
                            arrayListOf(
                                ChartDataModel.ChartItemDataModel(
                                    "1",
                                    workGroupProjectTaskStatusReportModel.doingCount
                                        .orDefault()
                                        .toDouble(),
                                    ContextCompat.getColor(
                                        this@ProjectStatusesChartCollector.fragment.requireActivity(),
                                        R.color.bg_primary_primary
                                    ),
                                    true
                                ),
                                ChartDataModel.ChartItemDataModel(
                                    "2",
                                    workGroupProjectTaskStatusReportModel.todoCount
                                        .orDefault()
                                        .toDouble(),
                                    ContextCompat.getColor(
                                        this@ProjectStatusesChartCollector.fragment.requireActivity(),
                                        R.color.bg_warning_primary
                                    ),
                                    true
                                ),
                                ChartDataModel.ChartItemDataModel(
                                    "3",
                                    workGroupProjectTaskStatusReportModel.doneCount
                                        .orDefault()
                                        .toDouble(),
                                    ContextCompat.getColor(
                                        this@ProjectStatusesChartCollector.fragment.requireActivity(),
                                        R.color.bg_success_primary
                                    ),
                                    true
                                )
                            )
                        ).apply {
                            // Rows are appended in source order, so the index-based ids run 0, 1,
                            // 2 and so on, matching list positions.
                            models.add(this)
                        }


                    }
                }


                // If the binding is null, the built list is simply dropped.
                fragment.binding?.myTasksBasedOnStatusesProjectsChart?.apply {
                    loadData(data)
                }

            }

            else -> {}
        }
    }
}
