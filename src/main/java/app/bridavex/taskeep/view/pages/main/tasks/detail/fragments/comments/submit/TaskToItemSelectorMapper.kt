/*
 * Turns a task into a selector row whose tap tags that task in the comment box. Tapping marks the
 * fragment changed, empties tempTaskItemList and appends the task to taskItemList. It then inserts
 * a TASK view into commentEditText and dismisses the task selector sheet if one is set.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.utils.MyKotlinExtension.createSpannedTextFormat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

class TaskToItemSelectorMapper(
    private val fragment: SubmitReplyFragment
) : suspend (TaskModel) -> ItemSelectorModel {
    override suspend fun invoke(task: TaskModel): ItemSelectorModel {

        // The title fills every '%s' of the task-number template with the sharp-sign template,
        // then the new '%s' with the number, so 'Task %s', '#%s' and number 12 give 'Task #12'.
        // The tap's tag fills the sharp template first, which gives the same text unless the
        // number itself holds '%s'.
        return ItemSelectorModel(
            id = task.id,
            title = fragment.getString(R.string.str_task_number_template).replace(
                "%s",
                fragment.getString(R.string.str_number_with_sharp_sign_template)
            ).replace(
                "%s",
                task.number.orDefault()
            ),
            desc = task.title.orDefault(),
            callback = {
                fragment.hasChanged = true
                fragment.tempTaskItemList.clear()
                fragment.taskItemList.add(task)
                val taskForTag = fragment.getString(R.string.str_task_number_template).replace(
                    "%s",
                    fragment.getString(R.string.str_number_with_sharp_sign_template).replace(
                        "%s",
                        task.number.orDefault()
                    )
                )
                fragment.binding?.commentEditText?.addViewToText(
                    title = taskForTag,
                    replacementText = fragment.requireActivity().createSpannedTextFormat(AddedViewToTextType.TASK, task.id.orDefault()),
                    addedViewToTextType = AddedViewToTextType.TASK,
                    task.id,
                    {
                    }
                )

                if (fragment.taskItemSelectorBottomSheet != null)
                    fragment.taskItemSelectorBottomSheet?.dismiss()
            },
        )
    }
}
