/*
 * Turns each emitted page of subtasks into selector rows and hands them to the fragment's subtask
 * bottom sheet on the main thread. Each row carries a click callback that records the chosen task,
 * inserts a subtask tag into the comment editor and closes the sheet. The fragment's change flag,
 * task lists, binding and sheet are shared state that this collector writes to directly.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.utils.MyKotlinExtension.createSpannedTextFormat
import app.bridavex.taskeep.utils.MyKotlinExtension.createNameForTag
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Collector for handling paging data of subtasks in comment submission
 */
class SubTaskPagingCollector
constructor(
    private val scope: CoroutineScope,
    private val fragment: SubmitCommentFragment
) : FlowCollector<PagingData<TaskModel>?> {

    // emit returns once the coroutine is launched, so the mapping and sheet update run later in
    // scope on the main dispatcher.
    override suspend fun emit(value: PagingData<TaskModel>?) {
        Timber.d("pagingSource222::: $value")
        scope.launch(Dispatchers.Main) {

            // A null page gives a null adapterList, which is still passed on to the sheet.
            val adapterList = value?.map {
                // On click, the temporary subtask list is cleared before the task is appended to
                // subTaskItemList. If binding is null, no tag is added, but the task is still
                // recorded.
                ItemSelectorModel(
                    id = it.id,
                    title = it.title.orDefault(),
                    callback = {
                        fragment.hasChanged = true
                        fragment.tempSubTaskItemList.clear()
                        fragment.subTaskItemList.add(element = it)
                        val tagName = it.title.createNameForTag()
                        val subTaskStyledText = fragment.requireActivity().createSpannedTextFormat(AddedViewToTextType.SUB_TASK, it.id.orDefault())
                        fragment.binding?.commentEditText?.addViewToText(
                            title = tagName,
                            replacementText = subTaskStyledText,
                            addedViewToTextType = AddedViewToTextType.SUB_TASK,
                            tagValue = it.id,
                            callback = {

                            }
                        )
                        if (fragment.subTaskItemSelectorBottomSheet != null)
                            fragment.subTaskItemSelectorBottomSheet?.dismiss()
                    }
                )
            }
            // With no sheet present, the page is dropped and nothing is shown.
            if (fragment.subTaskItemSelectorBottomSheet != null)
                fragment.subTaskItemSelectorBottomSheet?.setupPagingItemRV(
                    adapterList
                )
        }
    }

}
