/*
 * Queries members that match the fragment's current search text, with the argument 30, and hands
 * every emission to a new MembersDataCollector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.CoroutineScope

class MembersDataLoader(private val fragment: MembersReportsFragment) {
    suspend fun load(scope: CoroutineScope) {
        fragment.memberViewModel
            .allMembers(fragment.searchText.orDefault(), 30)
            .collect(MembersDataCollector(scope, fragment))
    }

}
