package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import androidx.paging.PagingData

import app.bridavex.taskeep.model.ExecuteTimeModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun handlePagingData(
    scope: CoroutineScope,
    fragment: DetailMemberExecuteTimesFragment,
    data: PagingData<ExecuteTimeModel>?
) {
    // Load-state handling touches views, so it runs on the main thread.
    scope.launch(Dispatchers.Main) {
        observeLoadStates(fragment)
    }
    // This scope is not tied to the fragment's lifecycle, so submission can outlive the view; on
    // Main, so the pages reach the adapter in the order they came.
    CoroutineScope(Dispatchers.Main).launch {
        submitExecuteTimes(fragment, data)
    }
}
