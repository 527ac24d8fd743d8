/*
 * Collects the base view model's configs flow into a GetConfigCollector bound to the fragment.
 */
package app.bridavex.taskeep.view.pages.subscription

class GetConfigCoroutine(private val fragment: SubscriptionsStatusSummaryFragment) {
    suspend fun collectConfigs() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.baseViewModel.configs().collect(GetConfigCollector(fragment))
    }
}
