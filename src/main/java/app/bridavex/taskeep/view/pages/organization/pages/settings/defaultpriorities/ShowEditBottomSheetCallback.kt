/*
 * Handles a confirmed priority edit by sending the new name and color for the captured priority.
 * When the default flag is set, it then sends a second request that marks the priority as default.
 * Both requests are flows collected inside one coroutine in the fragment's lifecycle scope, so the
 * second request starts only after the first reports success. The bottom sheet is read through a
 * mutable reference at each step. On each path that finishes the edit, the fragment's priorities
 * are reset and reloaded and the sheet is dismissed.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.model.body.UpdatePriorityBodyModel
import app.bridavex.taskeep.view.bottomsheets.createpriority.CreatePriorityBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Because the sheet is read from the reference's element at each use, the sheet stored at that
 * moment is used. If the element is null, every sheet-related step is skipped through the safe
 * calls, while the requests still run.
 */
class ShowEditBottomSheetCallback(
    private val editBottomSheet: Ref.ObjectRef<CreatePriorityBottomSheet?>,
    private val fragment: OrganizationDefaultPrioritiesFragment,
    private val priorityModel: PriorityModel
) : (String?, Int?, Boolean?) -> Unit {

    override fun invoke(name: String?, color: Int?, isDefault: Boolean?) {
        // Ignore the action while a request is already in progress
        if (editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse())
            return
        // The binding's context is only the receiver for the connectivity check. When that check
        // fails, nothing is sent.
        fragment.binding?.parent?.context.apply {
            if (isNetworkConnected(true, fragment.binding?.parent)) {
                fragment.lifecycleScope.launch {
                    // A null priority id falls back to orDefault's value, and the color int is
                    // turned into a hex string before sending.
                    fragment.priorityViewModel.editPriority(
                        UpdatePriorityBodyModel(
                            id = priorityModel.id.orDefault(),
                            title = name.toString(),
                            colorHex = color.orDefault().toHexColor(true)
                        )
                    ).collect {
                        when (it.status) {
                            // Showing loading here also makes the guard at the top return early on
                            // repeated taps until loading is turned off.
                            Status.LOADING ->
                                editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    true
                                )

                            Status.SUCCESS -> {
                                // A null default flag counts as false, so only an explicit true
                                // triggers the second request.
                                if (isDefault.orFalse()) {
                                    fragment.priorityViewModel.setPriorityAsDefault(priorityModel.id.orDefault())
                                        .collect {
                                            // Loading from this request is ignored, so the button
                                            // keeps the loading state set by the edit request
                                            // until the sheet is dismissed.
                                            when (it.status) {
                                                // This does the same work as the non-default branch
                                                // below, but only after the default request also
                                                // succeeds.
                                                Status.SUCCESS -> {
                                                    fragment.requireActivity()
                                                        .showToast(fragment.getString(R.string.str_priority_updated_successfully))
                                                    fragment.priorityViewModel.resetAllWorkgroupPriorities()
                                                    fragment.setupData()
                                                    editBottomSheet.element?.dismiss()
                                                }

                                                // The edit already succeeded at this point, so a
                                                // failure of the default request is shown as an
                                                // error, then refresh, dismiss.
                                                Status.ERROR -> {
                                                    fragment.binding?.parent?.showResponseError(
                                                        it.errorData?.errorMessage,
                                                        false
                                                    )
                                                    fragment.priorityViewModel.resetAllWorkgroupPriorities()
                                                    fragment.setupData()
                                                    editBottomSheet.element?.dismiss()
                                                }

                                                else -> {}
                                            }
                                        }
                                } else {
                                    // No default change was asked for, so the edit's success alone
                                    // finishes the flow.
                                    fragment.requireActivity()
                                        .showToast(fragment.getString(R.string.str_priority_updated_successfully))
                                    fragment.priorityViewModel.resetAllWorkgroupPriorities()
                                    fragment.setupData()
                                    editBottomSheet.element?.dismiss()
                                }
                            }

                            // Turning loading off here clears the guard, so the user can retry
                            // from the still-open sheet.
                            Status.ERROR -> {
                                editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )
                                fragment.binding?.parent?.showResponseError(
                                    it.errorData?.errorMessage,
                                    false
                                )
                            }

                            else -> {}
                        }

                    }
                }
            }
        }
    }
}
