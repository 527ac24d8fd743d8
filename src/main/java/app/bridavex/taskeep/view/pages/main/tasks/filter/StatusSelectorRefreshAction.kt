/*
 * Turns the current selector items back into the fragment's tempStatusesList and reopens the
 * status selector with the same project filters.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.toHexColor

class StatusSelectorRefreshAction(
    private val fragment: FilterTaskFragment,
    private val list: ArrayList<ItemSelectorModel>,
    private val projectFiltersModel: GroupedProjectsFiltersModel
) : () -> Unit {
    override fun invoke() {
        // The field is replaced with a new ArrayList. A null id goes through orDefault, and the
        // int icon colour becomes a hex string through toHexColor(true).
        fragment.tempStatusesList = ArrayList(list.map {
            StatusModel(
                id = (it.id.orDefault()),
                title = it.title,
                colorHex = it.leftIconColor.orDefault().toHexColor(true)
            )
        })
        // The selector is reopened with false as its second argument.
        fragment.showStatusSelectorBottomSheet(projectFiltersModel, false)
    }
}
