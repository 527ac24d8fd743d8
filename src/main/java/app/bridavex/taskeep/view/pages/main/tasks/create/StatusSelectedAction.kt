/*
 * Records a chosen status on the fragment and flags the form as changed; it serves as a status
 * item's click callback.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.model.StatusModel

internal class StatusSelectedAction(
    private val fragment: CreateTaskFragment,
    private val model: StatusModel
) : () -> Unit {
    override fun invoke() {
        fragment.hasChanged = true
        fragment.selectedStatusModel = model
    }
}
