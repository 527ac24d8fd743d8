package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.bridavex.taskeep.model.WorkLeaveModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PagingDataHandler(
    private val scope: CoroutineScope,
    private val fragment: WorkLeaveRequestsFragment,
) : (PagingData<WorkLeaveModel>?) -> Unit {
    override fun invoke(pagingData: PagingData<WorkLeaveModel>?) {
        // Load state updates touch views, so they are collected on Main.
        scope.launch(Dispatchers.Main) {
            LoadStateFlowCollector(fragment).run()
        }
        // Launched in the view's scope, which ends with the view, on Main, so the
        // pages reach the adapter in the order they came.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            SubmitPagingDataCoroutine(pagingData, fragment).run()
        }
    }
}
