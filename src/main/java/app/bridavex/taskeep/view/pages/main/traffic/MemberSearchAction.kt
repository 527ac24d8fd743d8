package app.bridavex.taskeep.view.pages.main.traffic

/**
 * Runs a member search with the given text and reopens the selector with refreshed results.
 */
class MemberSearchAction(
    private val trafficFragment: TrafficFragment,
    private val text: String
) : Function0<Unit> {
    /**
     * The flag must be set before the sheet reopens so the list is reloaded rather than reused.
     */
    override fun invoke() {
        //set fetch all members data to true for rv updating
        trafficFragment.memberViewModel.fetchAllMembersData = true
        //update search value
        trafficFragment.searchText = text
        //show member selector bottom sheet again
        trafficFragment.showMemberSelectorBottomSheet(false)
    }
}
