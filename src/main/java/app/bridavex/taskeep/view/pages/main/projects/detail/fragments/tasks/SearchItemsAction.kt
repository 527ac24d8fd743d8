/*
 * Callback that runs the fragment's item search when invoked.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

class SearchItemsAction(private val fragment: DetailProjectTasksFragment):() -> Unit {
    override fun invoke() {
        fragment.searchItems()
    }

}
