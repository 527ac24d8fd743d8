/*
 * Turns the selector items into users, stores them as the fragment's temporary manager list, and
 * reopens the members selector sheet with the same search text.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

internal class ProjectMembersLoadedAction(
    private val fragment: DetailProjectManagersFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val searchText: String,
) : () -> Unit {
    override fun invoke() {
        fragment.tempProjectManagersItemList = ArrayList(
            items.map { item ->
                UserModel(
                    id = item.id.orDefault(),
                    fullName = item.title,
                    profileImgUrl = item.imageUrl.orDefault()
                )
            }
        )
        // This flag is set before the sheet is shown.
        fragment.memberViewModel.fetchAllMembersData = true
        fragment.showProjectMembersSelectorBottomSheet(searchText, false)
    }
}
