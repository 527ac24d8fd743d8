package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.model.StatusModel

internal class SetTodoCategory(
    private val fragment: ProjectStatusesFragment, private val statusModel: StatusModel
) : () -> Unit {
    override fun invoke() {
        fragment.tempCategory = DoneStatusType.TODO
        fragment.showEditBottomSheet(statusModel)
    }
}
