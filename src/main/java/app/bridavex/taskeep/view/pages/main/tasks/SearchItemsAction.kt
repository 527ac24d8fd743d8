/*
 * Zero-argument callback that only runs the fragment's searchItems method.
 */
package app.bridavex.taskeep.view.pages.main.tasks

class SearchItemsAction(private val fragment: AllTasksFragment) : () -> Unit {
    override fun invoke() {
        fragment.searchItems()
    }
}
