/*
 * Turns the chosen selector items into the fragment's pending cost list, clears the cost view
 * model's data and reopens the cost selector sheet for the given project filter group.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

internal data class ApplyCostSelectionAction(
    private val fragment: FilterTaskFragment,
    private val list: ArrayList<ItemSelectorModel>,
    private val projectFiltersModel: GroupedProjectsFiltersModel
) : () -> Unit {
    override fun invoke() {
        // The new list replaces any earlier selection rather than merging into it, and a null item
        // id falls back to orDefault().
        fragment.tempCostsList = ArrayList(list.map { model ->
            CostModel(
                id = model.id.orDefault(),
                title = model.title
            )
        })

        fragment.costViewModel.resetAllData()

        fragment.showCostSelectorBottomSheet(projectFiltersModel, false)
    }
}
