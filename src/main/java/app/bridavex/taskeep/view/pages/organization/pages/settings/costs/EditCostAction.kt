/*
 * Opens the edit sheet for one cost. It closes the popup and copies the model's title, default
 * flag and amount into the fragment's temp fields, which showEditBottomSheet reads as prefill.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import app.bridavex.taskeep.model.CostModel

internal class EditCostAction(
    private val fragment: OrganizationCostsFragment,
    private val model: CostModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.tempTitle = model.title
        fragment.tempDefault = model.isDefault
        fragment.tempValue = model.amount
        fragment.showEditBottomSheet(model)
    }
}
