/*
 * Callback that stores DONE in the fragment's tempCategory and then reopens the edit sheet for the
 * captured status. The category is therefore set before the sheet appears.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.model.StatusModel

internal class SetDoneCategory(
    private val fragment: ProjectStatusesFragment, private val statusModel: StatusModel
) : () -> Unit {
    override fun invoke() {
        fragment.tempCategory = DoneStatusType.DONE
        fragment.showEditBottomSheet(statusModel)
    }
}
