/*
 * Callback object that forwards each invocation to the fragment's searchItems.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

internal class SearchItemsAction(
    private val fragment: DetailMemberChartsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.searchItems()
    }
}
