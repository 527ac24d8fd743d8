/*
 * Applies the rows chosen in the members selector as the fragment's temporary member list, then
 * shows the selector again.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * اعمال انتخاب اعضا از باتم‌شیت سلکتور.
 */
internal class MembersSelectionApplier(
    private val fragment: CreateTeamFragment,
    private val list: ArrayList<ItemSelectorModel>,
    private val searchText: String) : () -> Unit {

    override fun invoke() {
        // Replaces the whole temporary list. Only id, image and title are kept, and the title
        // becomes fullName.
        fragment.tempMemberItemList = ArrayList(list.map {
            UserModel(
                id = it.id.orDefault(),
                profileImgUrl = it.imageUrl.orDefault(),
                fullName = it.title
            )
        })
        // Reopens the selector with the same search text.
        fragment.showMembersSelectorBottomSheet(true, searchText, false)
    }
}
