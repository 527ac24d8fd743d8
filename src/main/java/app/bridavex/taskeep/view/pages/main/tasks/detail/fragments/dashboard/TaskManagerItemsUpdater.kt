/*
 * Function object that turns the chosen selector items into users for the fragment's temporary
 * task manager list, then reopens the task manager selector with the stored title.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.model.UserModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

class TaskManagerItemsUpdater(
    private val fragment: DetailTaskDashboardFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val title: String
) :
    () -> Unit {
    override operator fun invoke() {
        // The list is replaced, not appended to, and a missing id or image url falls back to its
        // orDefault value.
        fragment.tempTaskManagerItemList = arrayListOf<UserModel>().apply {
            items.forEach {
                add(
                    UserModel(
                        id = it.id.orDefault(),
                        fullName = it.title,
                        profileImgUrl = it.imageUrl.orDefault()
                    )
                )
            }
        }

        fragment.showTaskManagerSelectorBottomSheet(title, false)
    }
}
