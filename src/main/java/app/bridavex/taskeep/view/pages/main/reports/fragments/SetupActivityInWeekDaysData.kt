/*
 * Requests the weekday-activity report, including archived tasks when reportBasedOnAllTasks is
 * set, and feeds every result to ActivityInWeekDaysCollector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

suspend fun MyReportsFragment.setupActivityInWeekDaysData() {
    reportViewModel.getMemberTaskExecuteInWeekDaysReport(
        isContainArchived = reportViewModel.reportBasedOnAllTasks
    ).collect (ActivityInWeekDaysCollector(this))
}
