/*
 * Callback that stores the chosen rows as the fragment's temporary tags, converting each icon
 * color back to hex, then resets the tag view model and shows the main tag selector with this
 * title.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.model.LabelTagModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.toHexColor

internal class TagsSelectedAction(
    private val fragment: FilterTaskFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        // tempTagsList is the list that TagsPagingCollector reads to mark rows as selected.
        fragment.tempTagsList = items.map { model ->
            LabelTagModel(
                id = model.id.orDefault(),
                title = model.title,
                colorHex = model.leftIconColor.orDefault().toHexColor(true)
            )
        } as ArrayList<LabelTagModel>
        fragment.tagViewModel.resetAllData()
        fragment.showMainTagSelectorBottomSheet(title, false)
    }

}
