package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData

import app.bridavex.taskeep.model.TimeCardGroupModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each new PagingData starts another load state collector in the given scope, so repeated
 * emissions add collectors.
 */
internal class PagingDataObserver(
    private val scope: CoroutineScope,
    private val fragment: TrafficReportsFragment
) {
    operator fun invoke(data: PagingData<TimeCardGroupModel>?) {
        scope.launch(Dispatchers.Main) {
            LoadStateFlowCollector(fragment).run()
        }

        // This runs in the view's scope, so the submission is cancelled when the view is destroyed;
        // on Main, so the pages reach the adapter in the order they came.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            PagingDataSubmitter(data, fragment).run()
        }
    }
}
