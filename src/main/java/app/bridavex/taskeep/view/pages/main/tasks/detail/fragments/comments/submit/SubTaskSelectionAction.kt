/*
 * Builds a sub-task list on the reply fragment from the selector items it was given, then opens
 * the fragment's task selector bottom sheet with the same title.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

class SubTaskSelectionAction(
    private val fragment: SubmitReplyFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val title: String
) : () -> Unit {

    override fun invoke() {
        // Each item's id and desc pass through orDefault to become a TaskModel's id and title, and
        // a new ArrayList replaces the fragment's previous list.
        fragment.tempSubTaskItemList = ArrayList(items.map { item ->
            TaskModel(orDefault(item.id), title = orDefault(item.desc))
        })
        fragment.showTaskSelectorBottomSheet(true, title, false)
    }

}
