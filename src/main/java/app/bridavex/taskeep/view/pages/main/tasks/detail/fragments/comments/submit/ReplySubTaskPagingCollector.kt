/*
 * Turns sub-task paging results into rows for the reply screen's sub-task picker, and turns a
 * picked row into an inline sub-task tag in the comment. Each emitted PagingData is mapped as its
 * pages load. The row callbacks capture the fragment and write to its hasChanged flag, its
 * sub-task lists and its comment text. The collector reads the fragment's
 * subTaskItemSelectorBottomSheet but never creates it.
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
 * Maps each paged batch of sub-tasks into selector rows and hands them to the open sub-task bottom
 * sheet; if no sheet is showing, the batch is dropped.
 */
class ReplySubTaskPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: SubmitReplyFragment
) : FlowCollector<PagingData<TaskModel>?> {

    /**
     * A null emission is not skipped: data?.map yields null, and the sheet is handed null. A pick
     * clears tempSubTaskItemList but appends to subTaskItemList, so repeated picks accumulate
     * there. The span text uses orDefault(model.id), while tagValue gets model.id unchanged.
     */
    override suspend fun emit(data: PagingData<TaskModel>?) {
        // Logs every batch at debug level, null included, before any mapping.
        Timber.d("pagingSource222::: $data")
        // Work is moved to the main dispatcher because the rows touch the fragment, its binding
        // and the sheet; emit itself returns without waiting for it.
        scope.launch(Dispatchers.Main) {
            // Selecting a row marks the reply changed, records the task, inserts a sub-task tag
            // view into the comment text, then closes the sheet.
            val pagingData = data?.map { model ->
                ItemSelectorModel(
                    id = model.id,
                    title = fragment.getString(R.string.str_sub_task),
                    desc = orDefault(model.title),
                    callback = {
                        fragment.hasChanged = true
                        fragment.tempSubTaskItemList.clear()
                        fragment.subTaskItemList.add(model)
                        val tagName = model.title.createNameForTag()
                        fragment.binding?.commentEditText?.addViewToText(
                            title = tagName,
                            replacementText = fragment.requireActivity().createSpannedTextFormat(AddedViewToTextType.SUB_TASK,
                                orDefault(model.id)),
                            addedViewToTextType = AddedViewToTextType.SUB_TASK,
                            tagValue = model.id,
                            callback = {}
                        )
                        // dismiss bottomSheet
                        if (fragment.subTaskItemSelectorBottomSheet != null) fragment.subTaskItemSelectorBottomSheet?.dismiss()
                    }
                )
            }
            // The sheet is read when the coroutine runs on the main thread, not when emit was
            // called. A sheet that was dismissed or cleared in between gets nothing.
            if (fragment.subTaskItemSelectorBottomSheet != null) fragment.subTaskItemSelectorBottomSheet?.setupPagingItemRV(
                pagingData
            )
        }

    }

}
