package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.standardcomponent.utils.orDefault

/**
 * بارگذاری زمان فعالیت اعضا
 */
internal suspend fun ProjectsReportsFragment.loadMembersTaskExecs() {
    // Uses the same project and scope flag as the weekday report, so both charts describe one
    // selection.
    reportViewModel.getProjectMemberTaskExecReport(
        projectId = reportViewModel.selectedProject?.id.orDefault(),
        reportBasedOnAllTasks = reportViewModel.reportBasedOnAllTasks,
    ).collect(MembersTaskExecsCollector(fragment = this))
}
