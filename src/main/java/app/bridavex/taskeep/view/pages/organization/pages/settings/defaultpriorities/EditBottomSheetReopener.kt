/*
 * Zero-argument callback that reopens the fragment's edit sheet for the priority it captured when
 * constructed.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import app.bridavex.taskeep.model.PriorityModel

internal class EditBottomSheetReopener(private val fragment: OrganizationDefaultPrioritiesFragment,
    private val priorityModel: PriorityModel,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showEditBottomSheet(priorityModel = priorityModel)
    }
}
