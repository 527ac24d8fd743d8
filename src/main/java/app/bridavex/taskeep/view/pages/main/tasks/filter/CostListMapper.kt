/*
 * Invoked with no arguments, it replaces the filter fragment's pending cost list with cost models
 * built from the given selector items.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.model.CostModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

class CostListMapper(
    private val fragment: FilterTaskFragment,
    private val list: ArrayList<ItemSelectorModel>
) : () -> Unit {
    override fun invoke() {
        // Each item keeps its title, and its id passes through orDefault.
        fragment.tempCostsList = list.map {
            CostModel(
                id = it.id.orDefault(),
                title = it.title
            )
        } as ArrayList<CostModel>
    }
}
