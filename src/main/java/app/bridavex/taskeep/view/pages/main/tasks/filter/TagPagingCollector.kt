/*
 * Turns each emitted paging stream of tags into selectable list items and hands them to the
 * fragment's tag selector sheet. Each emission launches a main-thread coroutine in the given
 * scope, so emit returns without waiting for the sheet to update.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.graphics.Color
import androidx.paging.PagingData
import androidx.paging.map
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.LabelTagModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orWithoutName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class TagPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: FilterTaskFragment
) : FlowCollector<PagingData<LabelTagModel>> {
    override suspend fun emit(value: PagingData<LabelTagModel>) {
        scope.launch(Dispatchers.Main) {
            // PagingData.map transforms items as pages load, so each item's selected flag reflects
            // tempTagsList at the moment that item is mapped.
            val adapterList = value.map { model ->
                ItemSelectorModel(
                    id = model.id,
                    title = model.title.orWithoutName(fragment.binding?.parent?.context!!),
                    leftIcon = R.drawable.circle_filled_16,
                    leftIconColor = Color.parseColor(model.colorHex.orDefaultColor(fragment.requireActivity())),
                    selected = fragment.tempTagsList.any { tagModel -> tagModel.id == model.id }
                )
            }
            // When no sheet is showing, the mapped data is dropped.
            if (fragment.tagItemSelectorBottomSheet != null)
                fragment.tagItemSelectorBottomSheet?.setupPagingItemRV(adapterList)
        }
    }
}
