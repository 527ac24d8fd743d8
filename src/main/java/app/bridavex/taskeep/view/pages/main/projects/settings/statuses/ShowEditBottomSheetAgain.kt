/*
 * Callback that reopens the edit sheet for the captured status and leaves tempCategory and all
 * other fragment state unchanged.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.model.StatusModel

internal class ShowEditBottomSheetAgain(
    private val fragment: ProjectStatusesFragment, private val statusModel: StatusModel
) : () -> Unit {
    override fun invoke() {
        fragment.showEditBottomSheet(statusModel)
    }
}
