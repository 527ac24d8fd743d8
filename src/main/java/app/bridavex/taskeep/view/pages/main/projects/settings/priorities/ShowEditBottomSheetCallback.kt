/*
 * Saves an edited priority from its bottom sheet. It first checks that the sheet is not already
 * saving and that the network check passes, then sends the new name and colour through the
 * fragment's priority view model. The edit's status stream drives the loading state of the sheet's
 * submit button and, on success, may start a second request that makes the priority the default.
 * The sheet is read from a Ref holder at each use, so the callback sees whatever sheet is stored
 * there when it runs. Each branch that follows a successful edit resets both priority lists,
 * reloads through setupData and dismisses the sheet, while a failed edit leaves the sheet open.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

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
 * Handles the edit sheet's submit with the new name, colour int and whether to make this
 * priority the default (isDefault).
 */
internal class ShowEditBottomSheetCallback(
    private val editBottomSheet: Ref.ObjectRef<CreatePriorityBottomSheet>,
    private val fragment: ProjectPrioritiesFragment,
    private val priorityModel: PriorityModel
) : Function3<String?, Int?, Boolean?, Unit> {

    override fun invoke(name: String?, color: Int?, isDefault: Boolean?) {
        // Continues only when the submit button's showLoading is false or null, so taps made while
        // a request is in flight are ignored.
        if (editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading != true.orFalse()) {
            // Nothing is sent unless the connectivity check on the fragment's context returns
            // true.
            if (fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) {
                // Runs in the fragment's lifecycleScope, so collection is cancelled when the
                // fragment is destroyed.
                fragment.lifecycleScope.launch {
                    // A null id or colour falls back to orDefault's value, and the colour int is
                    // converted to a hex string before sending.
                    fragment.priorityViewModel.editPriority(
                        UpdatePriorityBodyModel(
                            priorityModel.id.orDefault(), name.toString(),
                            color.orDefault().toHexColor(true)
                        )
                    ).collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                // A null isDefault counts as false, so only an explicit true
                                // triggers the second request.
                                if (isDefault.orFalse()) {
                                    // This inner flow is collected inside the outer collector, so
                                    // the outer collection waits until the default request
                                    // finishes.
                                    fragment.priorityViewModel.setPriorityAsDefault(priorityModel.id.orDefault()).collect {
                                        // Inner LOADING falls to the empty else branch, so the
                                        // button keeps the loading state set by the edit request.
                                        when (it.status) {
                                            Status.SUCCESS -> {
                                                fragment.requireActivity().showToast(
                                                    fragment.getString(R.string.str_priority_updated_successfully)
                                                )
                                                // The order is reset first, then reload, then
                                                // dismiss; the same sequence repeats in each
                                                // finishing branch.
                                                fragment.priorityViewModel.resetAllPriorities()
                                                fragment.priorityViewModel.resetAllWorkgroupPriorities()
                                                fragment.setupData()
                                                editBottomSheet.element?.dismiss()
                                            }

                                            // The edit already succeeded, so a failure to set
                                            // the default is shown as an error.
                                            Status.ERROR -> {
                                                fragment.binding?.parent?.showResponseError(
                                                    it.errorData?.errorMessage, false
                                                )
                                                // The list is still refreshed and the sheet closed,
                                                // because the name and colour change was already
                                                // saved.
                                                fragment.priorityViewModel.resetAllPriorities()
                                                fragment.priorityViewModel.resetAllWorkgroupPriorities()
                                                fragment.setupData()
                                                editBottomSheet.element?.dismiss()
                                            }

                                            else -> {}
                                        }
                                    }
                                } else {
                                    // Without a default change, the result is reported and the
                                    // screen refreshed straight away.
                                    fragment.requireActivity().showToast(
                                        fragment.getString(R.string.str_priority_updated_successfully)
                                    )
                                    fragment.priorityViewModel.resetAllPriorities()
                                    fragment.priorityViewModel.resetAllWorkgroupPriorities()
                                    fragment.setupData()
                                    editBottomSheet.element?.dismiss()
                                }
                            }

                            Status.ERROR -> {
                                // Turning loading off lets the guard at the top accept another
                                // tap, so the user can retry from the still-open sheet.
                                editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )
                                fragment.binding?.parent?.let { parent ->
                                    parent.showResponseError(
                                        it.errorData?.errorMessage, false
                                    )
                                }
                            }

                            Status.LOADING -> {
                                // This loading state is what the showLoading guard checks to block
                                // duplicate submits.
                                editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    true
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
