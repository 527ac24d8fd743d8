package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.PriorityModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.toHexColor

internal class PrioritySelectorReload(
    private val fragment: FilterTaskFragment,
    private val list: ArrayList<ItemSelectorModel>,
    private val projectFiltersModel: GroupedProjectsFiltersModel
) : Function0<Unit> {
    override fun invoke() {
            // tempPrioritiesList is replaced before the refetch because PriorityLoadCollector
            // marks items as selected by matching ids against this list. Colours are converted
            // back to hex with alpha.
            fragment.tempPrioritiesList = ArrayList(list.map { itemSelectorModel ->
                PriorityModel(
                    id = itemSelectorModel.id.orDefault(),
                    title = itemSelectorModel.title,
                    colorHex = itemSelectorModel.leftIconColor
                        .orDefault()
                        .toHexColor(withAlpha = true)
                )
            })
            fragment.showPrioritySelectorBottomSheet(
                projectFiltersModel = projectFiltersModel,
                fetch = true,
                showBottomSheet = false
            )
    }
}
