/*
 * Turns each page stream of tasks into selector rows for the fragment's task bottom sheet,
 * switching to the main thread before touching views. Clicking a row marks the fragment as
 * changed, clears its temporary task list, records the task, inserts a task chip tagged with the
 * task id into the comment text and closes the sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.utils.MyKotlinExtension.createSpannedTextFormat
import androidx.paging.PagingData
import androidx.paging.map

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.utils.MyKotlinExtension

import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class TaskPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: SubmitCommentFragment,
) : FlowCollector<PagingData<TaskModel>?> {
    override suspend fun emit(value: PagingData<TaskModel>?) {
        Timber.d("pagingSource222::: $value")
        scope.launch(Dispatchers.Main) {
            fragment.taskItemSelectorBottomSheet?.setupPagingItemRV(value?.map { task ->
                ItemSelectorModel(
                    id = task.id,
                    title = fragment.getString(R.string.str_task_number_template)
                        .replace("%s", fragment.getString(R.string.str_number_with_sharp_sign_template))
                        .replace("%s", task.number.orDefault()),
                    desc = task.title.orDefault(),
                ) {
                    // The temporary list is emptied, while taskItemList keeps the chosen task.
                    fragment.hasChanged = true
                    fragment.tempTaskItemList.clear()
                    fragment.taskItemList.add(task)
                    // Builds the chip label in the other order: the number fills the sharp-sign
                    // template first, and only that result goes into the outer "%s".
                    val text = fragment.getString(R.string.str_task_number_template)
                        .replace("%s", fragment.getString(R.string.str_number_with_sharp_sign_template)
                            .replace("%s", task.number.orDefault()))
                    // The chip's replacement text comes from createSpannedTextFormat for the TASK
                    // type and the task id. When binding or the edit text is null, nothing is
                    // inserted.
                    fragment.binding?.commentEditText?.addViewToText(
                        title = text,
                        replacementText = fragment.requireActivity().createSpannedTextFormat(AddedViewToTextType.TASK,
                            task.id.orDefault()),
                        addedViewToTextType = AddedViewToTextType.TASK,
                        tagValue = task.id,
                        callback = {

                        }
                    )
                    fragment.taskItemSelectorBottomSheet?.dismiss()
                }
            })
        }
    }


}
