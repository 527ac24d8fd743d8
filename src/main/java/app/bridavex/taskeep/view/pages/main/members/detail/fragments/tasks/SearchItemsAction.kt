/*
 * Lets the fragment's searchItems run wherever a no-argument callback is expected.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

internal class SearchItemsAction(
    private val fragment: DetailMemberTasksFragment
) : () -> Unit {

    override fun invoke() {
        fragment.searchItems()
    }
}
