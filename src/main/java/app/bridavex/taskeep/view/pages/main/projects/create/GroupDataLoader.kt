/*
 * Fetches all project groups and hands each result to GroupDataCollector; load suspends until the
 * flow completes.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

internal class GroupDataLoader(private val fragment: CreateProjectFragment) {
    suspend fun load() {
        fragment.projectViewModel.allProjectGroups(true)
            .collect(GroupDataCollector(fragment))
    }
}
