/*
 * Collects the dashboard project flow from the project view model, requested with true, into a
 * ProjectsResultCollector that updates the fragment.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

// ─── بارگذاری پروژه‌ها از API ───────────────────────────────────────────────
internal class ProjectsLoader(private val fragment: DashboardFragment) {
    suspend fun run() {
        fragment.projectViewModel
            .allDashboardProjects(true)
            .collect(ProjectsResultCollector(fragment))
    }
}
