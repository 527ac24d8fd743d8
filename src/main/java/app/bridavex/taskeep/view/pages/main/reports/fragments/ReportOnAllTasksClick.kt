package app.bridavex.taskeep.view.pages.main.reports.fragments

//فراخوانی مجدد اطلاعات بر پایه گزارش از کل تسک ها
internal class ReportOnAllTasksClick(val fragment: ProjectsReportsFragment) : () -> Unit {
    override fun invoke() {
        // Set first so the data reset and setupData both reload with all-task scope.
        fragment.reportViewModel.reportBasedOnAllTasks = true
        fragment.reportViewModel.resetAllData()
        fragment.setupData()
    }
}
