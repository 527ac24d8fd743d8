package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Set up the data for the "Tasks Based on Statuses" chart
 */
internal suspend fun DetailMemberChartsFragment.setupTasksBasedOnStatusesData() {
    // With no selected member the id falls back to the orDefault value, so the report is still
    // requested rather than skipped.
    val result = reportViewModel.getMemberTaskStatusesCountReport(
        memberId = memberViewModel.selectedMemberModelLiveData.value?.id.orDefault(),
        isContainArchived = reportViewModel.reportBasedOnAllTasks
    )

    // Collect the report data and handle the result
    result.collect(TasksBasedOnStatusesCollector(this))
}
