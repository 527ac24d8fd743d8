/*
 * Rebuilds the fragment's temporary manager list as UserModels from the given selector items. It
 * then asks the fragment to fetch managers again with the stored title as search text, without
 * showing the sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Callback for handling task manager selection in comment submission
 */
class TaskManagerSelectionCallback
constructor(
    private val fragment: SubmitCommentFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        // fullName is copied from the item title with no default, while id and image URL fall back
        // to their orDefault values.
        fragment.tempTaskManagerItemList = ArrayList(items.map {
            UserModel(
                id = it.id.orDefault(),
                fullName = it.title,
                profileImgUrl = it.imageUrl.orDefault()
            )
        })
        fragment.showTaskManagerSelectorBottomSheet(needFetchData = true, searchText = title, needToShow = false)
    }
}
