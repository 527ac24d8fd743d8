/*
 * Copies the given selector items into the fragment's temporary subtask list. It then asks the
 * fragment to fetch subtasks again, using the stored title as the search text, without showing the
 * sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Callback for handling subtask selection in comment submission
 */
class SubTaskSelectionCallback
constructor(
    private val fragment: SubmitCommentFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        // Each TaskModel's title is taken from the item's desc, not its title. Missing ids and
        // descs fall back to their orDefault values.
        fragment.tempSubTaskItemList = ArrayList(items.map {
            TaskModel(
                id = it.id.orDefault(),
                title = it.desc.orDefault()
            )
        })
        fragment.showTaskSelectorBottomSheet(needFetchData = true, searchText = title, needToShow = false)
    }
}
