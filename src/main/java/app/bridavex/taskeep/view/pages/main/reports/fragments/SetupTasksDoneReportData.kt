/*
 * Requests the task-done report, with archived tasks following reportBasedOnAllTasks, and passes
 * every result to TasksDoneReportCollector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

suspend fun MyReportsFragment.setupTasksDoneReportData() {
    reportViewModel.getMemberTaskDoneReport(
        isContainArchived = reportViewModel.reportBasedOnAllTasks
    ).collect (TasksDoneReportCollector(this))
}
