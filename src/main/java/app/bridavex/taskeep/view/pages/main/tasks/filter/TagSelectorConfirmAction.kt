/*
 * Applies a confirmed tag selection by converting the chosen selector items back into tag models,
 * storing them on the fragment, resetting the tag view model and showing the tag selector sheet
 * again.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.LabelTagModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.toHexColor

class TagSelectorConfirmAction(
    private val fragment: FilterTaskFragment,
    private val selectors: ArrayList<ItemSelectorModel>,
    private val projectFiltersModel: GroupedProjectsFiltersModel
) : () -> Unit {

    override fun invoke() {
        val tempList = selectors.map {
            LabelTagModel(
                id = it.id.orDefault(),
                title = it.title,
                colorHex = it.leftIconColor.orDefault().toHexColor(true)
            )
        }
        // This is assigned before the reset because TagPagingCollector reads tempTagsList to mark
        // items as selected.
        fragment.tempTagsList = tempList as ArrayList<LabelTagModel>
        fragment.tagViewModel.resetAllData()
        fragment.showTagSelectorBottomSheet(projectFiltersModel, false)
    }

}
