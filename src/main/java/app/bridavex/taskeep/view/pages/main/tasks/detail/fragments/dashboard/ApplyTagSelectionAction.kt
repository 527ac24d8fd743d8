/*
 * Turns the selected item-selector entries into label tags and stores them as the fragment's
 * temporary tag list, then resets the tag view model and reopens the tag selector bottom sheet
 * with the given title.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.model.LabelTagModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.toHexColor

/**
 * Extracted callback - Maps selected item-selector entries to label tags and reopens the tag selector.
 */
class ApplyTagSelectionAction(
    private val fragment: DetailTaskDashboardFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val title: String,
) : () -> Unit {
    override fun invoke() {
        // Each entry keeps its id and title, and its left icon colour becomes the tag's hex colour
        // after orDefault is applied.
        fragment.tempTagItemList = items.map {
            LabelTagModel(
                id = it.id.orDefault(),
                title = it.title,
                colorHex = it.leftIconColor.orDefault().toHexColor(true)
            )
        } as ArrayList<LabelTagModel>
        fragment.tagViewModel.resetAllData()
        fragment.showTagSelectorBottomSheet(title, false)
    }
}
