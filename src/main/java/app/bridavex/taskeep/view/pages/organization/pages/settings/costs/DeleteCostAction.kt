/*
 * Confirms and deletes one cost from the costs list. It closes the item popup and shows a
 * danger-styled alert sheet. A tap on the primary button sends deleteCost for the model's id. Each
 * status the request emits then drives the button spinner, a toast and list reload, or an error
 * message.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.CostModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal class DeleteCostAction(
    private val fragment: OrganizationCostsFragment,
    private val model: CostModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        // The callback below is built as a constructor argument, so it reads the sheet through
        // this holder, which is filled only once construction returns.
        val sheet = Ref.ObjectRef<MainAlertBottomSheet>()
        sheet.element = MainAlertBottomSheet(
            titleText = fragment.getString(R.string.str_delete_cost),
            descText = fragment.getString(R.string.str_delete_cost_desc),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = {
                // Ignore repeated taps while a delete request is still running
                if (!sheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                    // When the device is offline, nothing more happens here and the sheet stays
                    // open for another tap.
                    if (fragment.binding?.parent?.context.isNetworkConnected(
                            true,
                            fragment.binding?.parent
                        )
                    ) {
                        // The launch uses the fragment's lifecycleScope, not the sheet's, so the
                        // request and its status handling follow the fragment's lifecycle.
                        fragment.lifecycleScope.launch {
                            fragment.costViewModel.deleteCost(
                                id = model.id.orDefault()
                            ).collect {
                                when (it.status) {
                                    Status.LOADING -> {
                                        sheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                            true
                                        )
                                    }

                                    Status.SUCCESS -> {
                                        fragment.requireActivity()
                                            .showToast(fragment.getString(R.string.str_cost_was_deleted))
                                        // The view model data is reset first; setupData then
                                        // cancels the old collector and starts a new one, so
                                        // collection restarts after the deletion.
                                        fragment.costViewModel.resetAllData()
                                        fragment.setupData()
                                        // The sheet closes only on success; after an error it
                                        // stays open and its button can be used again.
                                        sheet.element?.dismiss()
                                    }

                                    Status.ERROR -> {
                                        sheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                            false
                                        )
                                        fragment.binding?.parent?.showResponseError(it.errorData?.message, false)
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
        )
        sheet.element?.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
