package app.bridavex.taskeep.view.pages.main.reports.fragments

//فراخوانی مجدد اطلاعات بر پایه گزارش از تسک های پروژه
internal class ReportOnProjectTasksClick(val fragment: ProjectsReportsFragment) : () -> Unit {
    override fun invoke() {
        // The flag is set before the reset and reload, so setupData fetches using project-task
        // scope.
        fragment.reportViewModel.reportBasedOnAllTasks = false
        fragment.reportViewModel.resetAllData()
        fragment.setupData()
    }
}
