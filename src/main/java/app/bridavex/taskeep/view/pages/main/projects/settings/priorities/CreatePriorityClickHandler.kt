/*
 * Handles the create sheet's submit: it sends a create-priority request and follows its status
 * flow, and it can chain a second request that marks the new priority as default. The fragment is
 * used for the view models, for the view it reports errors on and for reloading the list. The
 * sheet is held in a Ref, so the sheet current when the callback runs is the one updated or
 * dismissed.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.CreatePriorityBodyModel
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

class CreatePriorityClickHandler(
    private val createBottomSheet: Ref.ObjectRef<CreatePriorityBottomSheet?>,
    private val fragment: ProjectPrioritiesFragment
) : (String?, Int?, Boolean?) -> Unit {
    override fun invoke(
        name: String?,
        color: Int?,
        isDefault: Boolean?
    ) {
        // Returns before any request if the sheet's primary button already shows loading, which
        // blocks a second submit while one is running, or if isNetworkConnected reports no
        // connection.
        if (createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading
                .orFalse()
            || !isNetworkConnected(
                fragment.binding?.parent?.context,
                true,
                fragment.binding?.parent
            )
        ) return

        // Runs in the fragment's lifecycleScope, so collecting stops when that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            // The project id comes from the selected project in the LiveData; only when that is
            // missing does it fall back to fragment.projectId.
            fragment.priorityViewModel.createPriority(
                CreatePriorityBodyModel(
                    name.toString(),
                    color.orDefault().toHexColor(true),
                    fragment.projectViewModel.selectedProjectModelLiveData.value?.id
                        ?: fragment.projectId.orDefault()
                )
            ).collect {
                // Only the ERROR branch turns the button's loading off again; both success paths
                // dismiss the sheet instead.
                when (it.status) {
                    Status.LOADING -> {
                        createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                            true
                        )
                    }

                    Status.SUCCESS -> {
                        // For a default priority, the toast, reload and dismiss wait for a second
                        // request that uses the id from the create response. For example, if
                        // creation returns id 7, setPriorityAsDefault(7) is collected inside this
                        // branch before the outer flow goes on.
                        if (isDefault.orFalse()) {
                            fragment.priorityViewModel.setPriorityAsDefault(
                                it.data?.data
                                    .orDefault()
                            ).collect {
                                when (it.status) {
                                    Status.SUCCESS -> {
                                        fragment.requireActivity().showToast(
                                            fragment.getString(R.string.str_priority_created_successfully)
                                        )
                                        // Both resets run before setupData, so the reload follows
                                        // them; the same order repeats in the other two finish
                                        // paths.
                                        fragment.priorityViewModel.resetAllPriorities()
                                        fragment.priorityViewModel.resetAllWorkgroupPriorities()
                                        fragment.setupData()
                                        if (createBottomSheet.element != null) createBottomSheet.element?.dismiss()
                                    }

                                    // Creation already succeeded at this point, so a failure to
                                    // set the default is shown as an error and still refreshes
                                    // the list.
                                    Status.ERROR -> {
                                        fragment.binding?.parent?.showResponseError(
                                            it.errorData?.errorMessage, false
                                        )
                                        fragment.priorityViewModel.resetAllPriorities()
                                        fragment.priorityViewModel.resetAllWorkgroupPriorities()
                                        fragment.setupData()
                                        if (createBottomSheet.element != null) createBottomSheet.element?.dismiss()
                                    }

                                    else -> Unit
                                }
                            }
                        } else {
                            // For a priority that is not default, the list refreshes right after
                            // creation, with no second request.
                            fragment.requireActivity().showToast(
                                fragment.getString(R.string.str_priority_created_successfully)
                            )
                            fragment.priorityViewModel.resetAllPriorities()
                            fragment.priorityViewModel.resetAllWorkgroupPriorities()
                            fragment.setupData()
                            if (createBottomSheet.element != null) createBottomSheet.element?.dismiss()
                        }
                    }

                    // The sheet stays open and its loading stops, so the user can submit again.
                    Status.ERROR -> {
                        createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                            false
                        )
                        fragment.binding?.parent?.showResponseError(
                            it.errorData?.errorMessage, false
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
