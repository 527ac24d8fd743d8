/*
 * Records a chosen priority on the fragment and flags the form as changed; it serves as a priority
 * item's click callback.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.model.PriorityModel

internal class PrioritySelectedAction(
    private val fragment: CreateTaskFragment,
    private val model: PriorityModel
) : () -> Unit {
    override fun invoke() {
        fragment.hasChanged = true
        fragment.selectedPriorityModel = model
    }
}
