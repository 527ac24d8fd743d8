package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import androidx.lifecycle.lifecycleScope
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
    // Runs in the view's lifecycle scope, so submission ends with the view; on Main, so the
    // pages reach the adapter in the order they came.
    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        submitExecuteTimes(fragment, data)
    }
}
