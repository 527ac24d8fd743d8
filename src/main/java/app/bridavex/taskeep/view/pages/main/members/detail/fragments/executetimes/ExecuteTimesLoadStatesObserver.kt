/*
 * Collects the adapter's paging load states, always acting on the newest one, and passes each to
 * collectLoadStates.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import kotlinx.coroutines.flow.collectLatest

suspend fun observeLoadStates(fragment: DetailMemberExecuteTimesFragment) {
    fragment.executeTimeAdapter?.loadStateFlow?.collectLatest { states ->
        collectLoadStates(fragment, states)
    }
}
