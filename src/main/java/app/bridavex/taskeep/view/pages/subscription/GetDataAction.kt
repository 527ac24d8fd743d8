/*
 * Wraps fragment.getData() as a no-argument function for callers expecting () -> Unit.
 */
package app.bridavex.taskeep.view.pages.subscription

class GetDataAction(private val fragment: SubscriptionsStatusSummaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.getData()
    }
}
