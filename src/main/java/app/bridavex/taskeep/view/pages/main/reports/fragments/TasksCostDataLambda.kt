package app.bridavex.taskeep.view.pages.main.reports.fragments

class TasksCostDataLambda(private val fragment : OrganizationReportsFragment) {

    suspend operator fun invoke() {

        // Cost report uses the same reportBasedOnAllTasks flag as the other reports.
        val result = fragment.reportViewModel.getWorkGroupProjectCostReport(fragment.reportViewModel.reportBasedOnAllTasks)
        result.collect(TasksCostDataCollector(fragment))

    }

}
