/*
 * Callback that forwards to the fragment's searchItems with no arguments.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

class SearchItemsAction(private val fragment: MembersReportsFragment) : () -> Unit {
    override fun invoke() {
        fragment.searchItems()
    }
}
