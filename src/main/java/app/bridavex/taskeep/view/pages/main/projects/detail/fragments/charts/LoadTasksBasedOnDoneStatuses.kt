/*
 * Requests the selected project's done-status counts with the view model's all-tasks flag and
 * passes every emitted result to TasksDoneStatusCollector, suspending until the flow ends.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import ir.bridavex.standardcomponent.utils.orDefault

internal suspend fun DetailProjectChartsFragment.loadTasksBasedOnDoneStatuses(): Unit =
    reportViewModel
        .getProjectTaskDoneStatusesCountReport(
            projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault(),
            reportViewModel.reportBasedOnAllTasks
        )
        .collect(TasksDoneStatusCollector(this))
