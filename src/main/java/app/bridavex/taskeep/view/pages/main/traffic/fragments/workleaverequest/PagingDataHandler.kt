package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import androidx.paging.PagingData
import app.bridavex.taskeep.model.WorkLeaveModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PagingDataHandler(
    private val scope: CoroutineScope,
    private val fragment: WorkLeaveRequestsFragment,
) : (PagingData<WorkLeaveModel>?) -> Unit {
    override fun invoke(it: PagingData<WorkLeaveModel>?) {
        // Load state updates touch views, so they are collected on Main.
        scope.launch(Dispatchers.Main) {
            LoadStateFlowCollector(fragment).run()
        }
        // This scope is not tied to the fragment and is never cancelled here; on Main, so the
        // pages reach the adapter in the order they came.
        CoroutineScope(Dispatchers.Main).launch {
            SubmitPagingDataCoroutine(it, fragment).run()
        }
    }
}
