/*
 * Feeds the task adapter's load states into a LoadStateCollector, cancelling a state's handling
 * when a newer one arrives; a null adapter skips collection.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadStateObserver(
    private val fragment: AllTasksFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.kanbanTasksAdapter?.let { adapter ->
            adapter.loadStateFlow.collectLatest(
                LoadStateCollector(fragment, adapter)
            )
        }
    }

}
