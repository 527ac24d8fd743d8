/*
 * Fetches the selected project's per-status task counts with the view model's all-tasks flag and
 * feeds each result to TasksBasedOnStatusesCollector until the flow completes.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import ir.bridavex.standardcomponent.utils.orDefault

internal suspend fun DetailProjectChartsFragment.loadTasksBasedOnStatusesData(): Unit =
    reportViewModel
        .getProjectTaskStatusesCountReport(
            projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault(),
            reportViewModel.reportBasedOnAllTasks
        )
        .collect(TasksBasedOnStatusesCollector(this))
