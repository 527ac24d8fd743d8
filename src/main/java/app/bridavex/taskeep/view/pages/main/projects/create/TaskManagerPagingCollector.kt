/*
 * Receives paged user data and turns each user into a selectable item for the project manager
 * selector sheet. Each emitted PagingData is mapped and handed to the sheet on the main
 * dispatcher. Users already in the fragment's temporary manager list are marked as selected.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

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

internal class TaskManagerPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: CreateProjectManagementsFragment,
) : FlowCollector<PagingData<UserModel>> {
    override suspend fun emit(value: PagingData<UserModel>) {
        Timber.d("pagingSource222::: $value")

        // emit returns right after launching, without waiting for the sheet to be updated.
        scope.launch(Dispatchers.Main) {
            // The mapping is applied as pages load, so the selected flag reflects the temporary
            // list at that time.
            val pagingData = value.map { user ->
                ItemSelectorModel(
                    id = user.id,
                    title = if (!user.fullName.isEmptyOrNull()) user.fullName else user.userName,
                    desc = user.aboutDesc,
                    imageUrl = user.profileImgUrl,
                    avatarPlaceHolder = R.drawable.user_16,
                    selected = fragment.tempProjectManagerItemList.any { it.id == user.id }
                )
            }

            // If the sheet is null, the mapped data is dropped.
            fragment.projectManagerItemSelectorBottomSheet?.setupPagingItemRV(pagingData)
        }

    }
}
