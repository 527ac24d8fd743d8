/*
 * Requests the selected member's execute times, reading the id once here, where it may be null,
 * and passes each PagingData emitted during the view's lifetime to handlePagingData.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import kotlinx.coroutines.CoroutineScope

fun setupExecuteTimes(
    scope: CoroutineScope,
    fragment: DetailMemberExecuteTimesFragment
) {
    fragment.executeTimeViewModel.getAllExecuteTimesByMember(
        fragment.memberViewModel.selectedMemberModelLiveData.value?.id,
        30
    ).observe(fragment.viewLifecycleOwner) { data ->
        handlePagingData(scope, fragment, data)
    }
}
