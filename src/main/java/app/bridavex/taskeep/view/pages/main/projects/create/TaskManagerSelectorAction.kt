/*
 * Copies the chosen selector items into the fragment's temporary manager list as users, then
 * reopens the manager selector with the earlier search text.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import app.bridavex.taskeep.model.UserModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

internal class TaskManagerSelectorAction(
    private val fragment: CreateProjectManagementsFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val searchText: String,
) : () -> Unit {
    override fun invoke() {
        fragment.tempProjectManagerItemList =
            items.map {
                // Only the id, title and image are carried over; a missing id or image URL gets
                // its orDefault value.
                UserModel(
                    id = it.id.orDefault(),
                    fullName = it.title,
                    profileImgUrl = it.imageUrl.orDefault()
                )
            } as ArrayList<UserModel>
        // This runs after the list is replaced, so the reopened selector sees the new selection.
        fragment.showTaskManagerSelectorBottomSheet(
            true,
            searchText,
            false
        )
    }
}
