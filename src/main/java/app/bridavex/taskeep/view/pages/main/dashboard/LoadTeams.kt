package app.bridavex.taskeep.view.pages.main.dashboard

/**
 * Collects team results into the dashboard; suspends until the flow completes.
 */
suspend fun loadTeams(fragment: DashboardFragment) {
    fragment.teamViewModel.allTeamsWithoutPaging("", 5, false)
        .collect(TeamsCollector(fragment))
}
