package app.bridavex.taskeep.view.pages.main.dashboard

/**
 * Collects project results into the dashboard; suspends until the flow completes.
 */
suspend fun loadTeams(fragment: DashboardFragment) {
    fragment.teamViewModel.allProjectsWithoutPaging("", 5, false)
        .collect(TeamsCollector(fragment))
}
