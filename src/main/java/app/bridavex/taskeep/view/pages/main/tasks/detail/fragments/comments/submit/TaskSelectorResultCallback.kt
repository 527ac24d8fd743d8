/*
 * Rebuilds the fragment's temporary task list from the given selector rows, then reopens the task
 * selector sheet with the stored text. Each row's id and desc become the task's id and title.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

class TaskSelectorResultCallback(
    private val fragment: SubmitCommentFragment,
    private val list: ArrayList<ItemSelectorModel>,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        fragment.tempTaskItemList = ArrayList(list.map { itemSelector ->
            TaskModel(
                id = itemSelector.id.orDefault(),
                number = itemSelector.title?.replace(
                    fragment.getString(R.string.str_task_number_template)
                        .replace("%s", ""), ""
                )?.replace("#", ""),
                title = itemSelector.desc.orDefault()
            )
        })
        fragment.showTaskSelectorBottomSheet(true, text, false)
    }


}
