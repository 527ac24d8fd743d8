/*
 * Suspends while collecting the view model's project stream into a ProjectsDataCollector bound to
 * this fragment.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

/**
 * بارگذاری لیست پروژه
 */
internal suspend fun ProjectsReportsFragment.loadProjects() {
    projectViewModel.allProjects().collect(
        ProjectsDataCollector(fragment = this)
    )
}
