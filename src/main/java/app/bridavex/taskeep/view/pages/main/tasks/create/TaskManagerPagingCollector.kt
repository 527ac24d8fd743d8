/*
 * Receives each PagingData of users from a flow, turns every user into a selectable item and hands
 * the result to the fragment's task manager bottom sheet on the main dispatcher. PagingData.map is
 * lazy, so each item's selected flag reflects tempTaskManagerItemList when that item is
 * transformed.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.paging.PagingData
import androidx.paging.map
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

class TaskManagerPagingCollector(private val scope: CoroutineScope,private val fragment: CreateTaskFragment) : FlowCollector<PagingData<UserModel>?> {
    override suspend fun emit(data: PagingData<UserModel>?) {
        Timber.d("pagingSource222::: $data")

        // emit returns once this coroutine is launched, without waiting for the sheet update. A
        // null data value stays null, and the title falls back to userName when fullName is empty
        // or null.
        scope.launch(Dispatchers.Main) {
            // Users already picked as task managers are shown as selected
            val modifiedData = data?.map { model ->
                ItemSelectorModel(
                    id = model.id,
                    title = if (!model.fullName.isEmptyOrNull()) model.fullName else model.userName,
                    desc = model.aboutDesc,
                    imageUrl = model.profileImgUrl,
                    avatarPlaceHolder = R.drawable.user_16,
                    selected = fragment.tempTaskManagerItemList.any { it.id == model.id }
                )

            }
            // When the bottom sheet is null the update is skipped and the mapped data is dropped.
            fragment.taskManagerItemSelectorBottomSheet?.setupPagingItemRV(modifiedData)
        }
    }
}
