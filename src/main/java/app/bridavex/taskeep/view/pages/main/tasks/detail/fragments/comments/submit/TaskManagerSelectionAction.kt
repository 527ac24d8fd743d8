/*
 * Converts the selector items into users on the reply fragment's task-manager list, then opens the
 * task-manager selector bottom sheet with the given title.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.model.UserModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

class TaskManagerSelectionAction(
    private val fragment: SubmitReplyFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val title: String
) : () -> Unit {

    override fun invoke() {
        // An item's id and imageUrl pass through orDefault, but its title goes to firstName
        // unchanged, so an item with no title yields a user with no first name.
        fragment.tempTaskManagerItemList = ArrayList(items.map { item ->
            UserModel(
                id = orDefault(item.id),
                firstName = item.title,
                profileImgUrl = orDefault(item.imageUrl)
            )
        })
        fragment.showTaskManagerSelectorBottomSheet(true, title, false)
    }

}
