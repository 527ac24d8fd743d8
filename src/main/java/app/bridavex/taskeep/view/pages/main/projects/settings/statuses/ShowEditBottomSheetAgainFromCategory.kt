/*
 * Reopens the edit sheet for the captured status, just as ShowEditBottomSheetAgain does, leaving
 * tempCategory as it currently stands.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.model.StatusModel

internal class ShowEditBottomSheetAgainFromCategory(
    private val fragment: ProjectStatusesFragment, private val statusModel: StatusModel
) : () -> Unit {
    override fun invoke() {
        fragment.showEditBottomSheet(statusModel)
    }
}
