/*
 * Callback that opens the fragment's edit sheet for the priority it was created with.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import app.bridavex.taskeep.model.PriorityModel

class EditPriorityBottomSheetAction(
    private val fragment: ProjectPrioritiesFragment,
    private val priorityModel: PriorityModel
) : () -> Unit {
    override fun invoke() {
        fragment.showEditBottomSheet(priorityModel)
    }
}
