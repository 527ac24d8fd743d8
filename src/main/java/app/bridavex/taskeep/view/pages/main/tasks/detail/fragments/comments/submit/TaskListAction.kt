/*
 * Rebuilds the fragment's tempTaskItemList as one TaskModel per selector row, then shows the task
 * selector bottom sheet with the stored text.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

class TaskListAction(
    private val fragment: SubmitReplyFragment,
    private val list: ArrayList<ItemSelectorModel>,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        // With a template of 'Task %s', the title 'Task #12' loses 'Task ' and '#' to give the
        // number '12'; a null title gives a null number.
        fragment.tempTaskItemList =
            list.map { item ->
                TaskModel(
                    id = item.id.orDefault(),
                    // Strips the task-number template text and the '#' sign, leaving the bare number
                    number = item.title?.replace(
                        fragment.getString(R.string.str_task_number_template)
                            .replace("%s", ""), ""
                    )?.replace("#", ""),
                    title = item.desc.orDefault(),
                )
            } as ArrayList<TaskModel>

        fragment.showTaskSelectorBottomSheet(true, text, false)
    }
}
