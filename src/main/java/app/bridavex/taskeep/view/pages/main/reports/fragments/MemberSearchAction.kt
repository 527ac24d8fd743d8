/*
 * Callable that stores a member search query on the fragment, requests fetching all members' data,
 * then shows the member selector sheet.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

internal class MemberSearchAction(
    private val fragment: MembersReportsFragment,
    private val query: String
) : () -> Unit {
    override fun invoke() {
        fragment.memberViewModel.fetchAllMembersData = true
        fragment.searchText = query
        fragment.showMemberSelectorBottomSheet(false)
    }
}
