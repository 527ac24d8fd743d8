/*
 * Receives each page stream of users and, on the main thread, turns every user into a selector row
 * for the fragment's task-manager bottom sheet. A row's title is the full name unless
 * isEmptyOrNull holds for it, in which case the user name is used. Clicks go to a
 * TaskManagerItemClickCallback bound to that user.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.paging.PagingData
import androidx.paging.map

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class TaskManagerPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: SubmitCommentFragment,
) : FlowCollector<PagingData<UserModel>?> {
    override suspend fun emit(value: PagingData<UserModel>?) {
        Timber.d("pagingSource222::: $value")
        // emit only launches the UI update and returns, so the collecting flow does not wait for
        // the sheet. A null value reaches the sheet as null.
        scope.launch(Dispatchers.Main) {
            // If the sheet is null when the coroutine runs, this page data is dropped.
            fragment.taskManagerItemSelectorBottomSheet?.setupPagingItemRV(value?.map { taskManager ->
                ItemSelectorModel(
                    id = taskManager.id,
                    title = if (!taskManager.fullName.isEmptyOrNull()) taskManager.fullName else taskManager.userName,
                    desc = taskManager.aboutDesc,
                    imageUrl = taskManager.profileImgUrl,
                    leftIcon = R.drawable.user_16,
                    callback = TaskManagerItemClickCallback(fragment, taskManager)
                )
            })
        }
    }


}
