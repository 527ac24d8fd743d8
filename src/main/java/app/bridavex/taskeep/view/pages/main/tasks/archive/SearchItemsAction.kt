/*
 * Callback that runs the fragment's item search when invoked.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

internal class SearchItemsAction(
    private val receiver: AllArchivedTasksFragment,
) : Function0<Unit> {
    override fun invoke() {
        receiver.searchItems()
    }
}
