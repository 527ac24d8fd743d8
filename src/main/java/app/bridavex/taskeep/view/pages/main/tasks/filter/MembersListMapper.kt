/*
 * Invoked with no arguments, it replaces the fragment's pending main-members list with user models
 * built from the selected items, then reopens the main-members selector with the given text.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

class MembersListMapper(
    private val fragment: FilterTaskFragment,
    private val list: ArrayList<ItemSelectorModel>,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        fragment.tempMainMembersList = list.map {
            UserModel(
                id = it.id.orDefault(),
                fullName = it.title,
                profileImgUrl = it.imageUrl.orDefault()
            )
        } as ArrayList<UserModel>
        // The selector reopens only after the list is replaced, so it sees the new members.
        fragment.showMainMembersSelectorBottomSheet(true, text,false)
    }
}
