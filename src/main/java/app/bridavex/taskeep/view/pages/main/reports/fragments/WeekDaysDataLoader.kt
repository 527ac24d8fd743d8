/*
 * Requests the weekly member-activity report for the selected project, including archived tasks
 * when reporting on all tasks, and collects it into WeekDaysDataCollector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.standardcomponent.utils.orDefault

/**
 * بارگذاری فعالیت روزانه اعضا
 */
internal suspend fun ProjectsReportsFragment.loadActivityInWeekDaysData() {
    reportViewModel.getProjectMemberTaskExecWeekReport(
        projectId = reportViewModel.selectedProject?.id.orDefault(),
        isContainArchived = reportViewModel.reportBasedOnAllTasks,
    ).collect(WeekDaysDataCollector(this))
}
