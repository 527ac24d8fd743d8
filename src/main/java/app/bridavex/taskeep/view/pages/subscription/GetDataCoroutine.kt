/*
 * Feeds the subscription summary status flow into a SubscriptionsStatusSummaryCollector for the
 * fragment.
 */
package app.bridavex.taskeep.view.pages.subscription

class GetDataCoroutine(private val fragment: SubscriptionsStatusSummaryFragment) {
    suspend fun collectSubscriptionSummaryStatus() {
        // Suspends for as long as the flow keeps emitting.
        fragment.subscriptionViewModel.subscriptionSummaryStatus().collect(SubscriptionsStatusSummaryCollector(fragment))
    }
}
