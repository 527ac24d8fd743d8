/*
 * Maps each emitted page of tags to selector rows with a tinted circle icon, selecting those whose
 * id is in the fragment's temporary tag list, for the tag selector sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.graphics.Color

import androidx.paging.PagingData
import androidx.paging.map

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.LabelTagModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.orDefaultColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class TagsPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: FilterTaskFragment
) : FlowCollector<PagingData<LabelTagModel>?> {
    override suspend fun emit(data: PagingData<LabelTagModel>?) {
        // emit returns right after launching, so the mapping and the sheet update run later on the
        // main thread, inside the given scope.
        scope.launch(Dispatchers.Main) {
            val data = data?.map { model ->
                ItemSelectorModel(
                    id = model.id,
                    title = model.title.orWithoutName(fragment.binding!!.parent.context),
                    leftIcon = R.drawable.circle_filled_16,
                    leftIconColor = Color.parseColor(
                        model.colorHex.orDefaultColor(fragment.requireActivity())
                    ),
                    selected = fragment.tempTagsList.any { it.id == model.id }
                )
            }
            // A null page reaches the sheet as null, and the call is skipped when the sheet field
            // is null.
            fragment.tagItemSelectorBottomSheet?.setupPagingItemRV(data)
        }
    }

}
