/*
 * Turns paged users into selectable items for the task manager bottom sheet. Users already in the
 * fragment's temporary manager list are marked selected, and the result goes to the sheet on the
 * main thread.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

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

class TaskManagerPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: DetailTaskDashboardFragment
) : FlowCollector<PagingData<UserModel>?> {
    override suspend fun emit(value: PagingData<UserModel>?) {
        Timber.d("pagingSource222::: $value")
        // emit returns right after launching, so the flow does not wait for the sheet to update.
        scope.launch(Dispatchers.Main) {
            // A null value gives null items, which are still passed to the sheet.
            val items = value?.map {
                // The title is the full name unless that is empty or null, in which case the user
                // name is used. Selection is matched by id.
                ItemSelectorModel(
                    it.id,
                    title = if (!it.fullName.isEmptyOrNull()) it.fullName else it.userName,
                    it.aboutDesc,
                    imageUrl = it.profileImgUrl,
                    avatarPlaceHolder = R.drawable.user_16,
                    selected = fragment.tempTaskManagerItemList.find { t -> t.id == it.id } != null
                )
            }
            fragment.taskManagerItemSelectorBottomSheet?.setupPagingItemRV(items)
        }
    }
}
