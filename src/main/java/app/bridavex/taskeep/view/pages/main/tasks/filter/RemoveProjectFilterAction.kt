/*
 * Removes one project filter group from the fragment's list, then rebuilds the project item view
 * and the project filters from the updated list, and closes the confirmation sheet held in the
 * reference if it was set.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.model.GroupedProjectsFiltersModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

internal data class RemoveProjectFilterAction(
    private val fragment: FilterTaskFragment,
    private val model: GroupedProjectsFiltersModel,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>
) : () -> Unit {
    override fun invoke() {
        fragment.projectFiltersList.remove(model)

        fragment.setupProjectsItemView()

        fragment.setupProjectsFilters()

        if (mainAlertBottomSheet.element != null) {
            mainAlertBottomSheet.element?.dismiss()
        }
    }
}
