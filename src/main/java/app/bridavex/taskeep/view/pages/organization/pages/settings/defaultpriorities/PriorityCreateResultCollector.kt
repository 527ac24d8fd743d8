/*
 * Reacts to each status of the create-priority flow. LOADING puts the create sheet's primary
 * button into loading, and ERROR switches it back and shows the server message on the page. On
 * SUCCESS the new priority is either made default, by collecting a second flow with
 * PriorityCreatedCollector which then finishes the job, or the page is finished right away.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import app.bridavex.taskeep.view.bottomsheets.createpriority.CreatePriorityBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import app.bridavex.taskeep.R
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class PriorityCreateResultCollector(
    private val createBottomSheet: Ref.ObjectRef<CreatePriorityBottomSheet?>,
    private val isDefault: Boolean?,
    private val fragment: OrganizationDefaultPrioritiesFragment,
) : FlowCollector<Result<ResponseModel<String>>> {

    override suspend fun emit(result: Result<ResponseModel<String>>) {
        when (result.status) {
            Status.LOADING -> {
                createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                // The new priority's id comes back in the response; mark it as default when requested
                if (isDefault.orFalse()) {
                    // From here on the button is left loading; PriorityCreatedCollector dismisses
                    // the sheet on both success and error.
                    fragment.priorityViewModel.setPriorityAsDefault(result.data?.data.orDefault())
                        .collect(PriorityCreatedCollector(fragment, createBottomSheet))
                } else {
                    // This finish path matches PriorityCreatedCollector's success branch: a toast,
                    // a reset of the view model's workgroup priorities, setupData, then dismissal
                    // of the sheet if one is held.
                    fragment.requireActivity()
                        .showToast(fragment.getString(R.string.str_priority_created_successfully))
                    fragment.priorityViewModel.resetAllWorkgroupPriorities()
                    fragment.setupData()
                    if (createBottomSheet.element != null) {
                        createBottomSheet.element?.dismiss()
                    }
                }
            }

            Status.ERROR -> {
                createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage, false)
            }

            else -> {}
        }
    }
}
