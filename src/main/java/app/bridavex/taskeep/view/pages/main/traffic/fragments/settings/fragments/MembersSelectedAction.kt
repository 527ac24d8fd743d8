/*
 * Runs when members are picked in the selector: it saves the picks as the fragment's temporary
 * member list, then fetches members again for the same search text without reopening the sheet.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

class MembersSelectedAction(
    private val fragment: AddLocationForTrafficFragment,
    private val selectedItems: ArrayList<ItemSelectorModel>,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        fragment.tempMembersItemList = selectedItems.map {
            UserModel(
                id = it.id.orDefault(),
                fullName = it.title,
                profileImgUrl = it.imageUrl.orDefault()
            )
        } as ArrayList<UserModel>
        // The paging collector reads tempMembersItemList to mark items as selected, so that list
        // is set before the refetch.
        fragment.showMembersSelectorBottomSheet(
            fetch = true,
            searchText = title,
            showBottomSheet = false
        )
    }

}
