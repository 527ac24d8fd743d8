/*
 * Requests the selected project's per-member task status counts, using the view model's all-tasks
 * flag, and hands every emitted result to MemberTasksBasedOnStatusesCollector.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import ir.bridavex.standardcomponent.utils.orDefault

internal suspend fun DetailProjectChartsFragment.loadMemberTasksBasedOnStatusesInProjects(): Unit =
    reportViewModel
        .getProjectMemberTaskStatusesCountReport(
            projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault(),
            reportViewModel.reportBasedOnAllTasks
        )
        .collect(MemberTasksBasedOnStatusesCollector(this))
