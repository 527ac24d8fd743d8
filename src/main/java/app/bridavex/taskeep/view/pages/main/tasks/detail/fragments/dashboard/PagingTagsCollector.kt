/*
 * Turns each page of label tags into selectable items for the fragment's tag bottom sheet. The
 * mapping runs in a coroutine launched on the main dispatcher of the given scope, so emit returns
 * without waiting for it.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.graphics.Color

import androidx.paging.PagingData
import androidx.paging.map

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.LabelTagModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefaultColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import timber.log.Timber

class PagingTagsCollector(
    private val scope: CoroutineScope,
    private val fragment: DetailTaskDashboardFragment
) : FlowCollector<PagingData<LabelTagModel>> {
    override suspend fun emit(data: PagingData<LabelTagModel>) {
        Timber.d("pagingSource222::: $data")

        scope.launch(Dispatchers.Main) {
            // Each tag keeps its id and title, gets a fixed circle icon, and is marked selected
            // when any entry in tempTagItemList has the same id.
            val newList = data?.map {
                ItemSelectorModel(
                    id = it.id,
                    title = it.title,
                    leftIcon = R.drawable.circle_filled_16,
                    selected = fragment.tempTagItemList.any { item -> it.id == item.id }
                )
            }

            // When no bottom sheet exists the page is dropped.
            if (fragment.tagItemSelectorBottomSheet != null)
                fragment.tagItemSelectorBottomSheet?.setupPagingItemRV(newList)
        }
    }
}
