/*
 * Handles a submit from the edit-cost sheet. It ignores the tap while the sheet's primary button
 * shows loading or when no network is detected. Otherwise it starts EditCostCoroutine in the
 * fragment's lifecycle scope with the edited title, cost and default flag.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class EditCostSubmitCallback(
	private val editBottomSheet: Ref.ObjectRef<CreateCostBottomSheet?>,
	private val fragment: OrganizationCostsFragment,
	private val costModel: CostModel
) : (String, Long, Boolean) -> Unit {
	override fun invoke(title: String, cost: Long, isDefault: Boolean) {
		if (editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) return
		if (!isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent)) return
		// The launched work is cancelled when the fragment's lifecycle is destroyed.
		fragment.lifecycleScope.launch {
			EditCostCoroutine(costModel, title, cost, fragment, editBottomSheet, isDefault)(this)
		}
	}
}
