package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class EditCostSubmitCallback(
	private val editBottomSheet: Ref.ObjectRef<CreateCostBottomSheet>,
	private val fragment: OrganizationCostsFragment,
	private val costModel: CostModel
) : (String, Long, Boolean) -> Unit {
	override fun invoke(title: String, cost: Long, taxPayable: Boolean) {
		// While the primary button shows loading, a second tap is ignored, so only one edit
		// request runs at a time.
		if (editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) return
		if (!isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent)) return
		fragment.also { viewModel ->
			viewModel.lifecycleScope.launch {
				// costCopy holds the edited title, cost and tax flag. It reaches the local list
				// only in onSuccess.
				val costCopy = costModel.copy(
					title = title,
					cost = cost,
					taxPayable = taxPayable
				)
				// Loading is set before the request. Every callback path (internet error,
				// exception, error and success) clears it again.
				editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading = true
				fragment.editCostSync(
					costModel = costModel,
					onInternetError = {
						editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading = false
					},
					onSuccess = {
						it.handler(
							self = Unit,
							block = {
								editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading = false
								editBottomSheet.element?.dismiss()
								viewModel.changeCostValue(costCopy)
								viewModel.binding?.parent?.context?.showToast(R.string.change_value_success)
							}
						)
					},
					onException = {
						editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading = false
					},
					onError = { _, _ -> editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading = false }
				)
			}
		}
	}
}
