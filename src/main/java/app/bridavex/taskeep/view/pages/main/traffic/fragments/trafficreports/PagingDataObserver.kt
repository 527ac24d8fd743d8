package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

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

        // This scope is not tied to the fragment, so the submission is not cancelled when the view
        // is destroyed; on Main, so the pages reach the adapter in the order they came.
        CoroutineScope(Dispatchers.Main).launch {
            PagingDataSubmitter(data, fragment).run()
        }
    }
}
