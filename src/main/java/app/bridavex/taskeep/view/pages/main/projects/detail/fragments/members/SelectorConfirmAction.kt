package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Rebuilds the temporary contributor list from the chosen selector items, then reopens the
 * selector with the same search text.
 */
internal class SelectorConfirmAction(
    private val fragment: DetailProjectMembersFragment,
    private val list: ArrayList<ItemSelectorModel>,
    private val searchText: String
) : () -> Unit {
    override fun invoke() {
        fragment.run {
            // Keep the selected items as temporary contributors before reopening the selector
            tempProjectContributorItemList = list.map {
                UserModel(
                    orDefault(it.id),
                    fullName = it.title,
                    profileImgUrl = orDefault(it.imageUrl)
                )
            } as ArrayList<UserModel>
            // The members fetch flag is set before reopening, so the selector shown next loads the
            // full member list.
            memberViewModel.fetchAllMembersData = true
            showProjectMembersSelectorBottomSheet(searchText, false)
        }
    }
}
