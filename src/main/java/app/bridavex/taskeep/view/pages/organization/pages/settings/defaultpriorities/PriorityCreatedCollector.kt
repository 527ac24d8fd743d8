/*
 * Finishes a create that also asked for the new priority to be the default, by collecting the
 * set-default result. Success and error both reset the view model's workgroup priorities, call
 * setupData and dismiss the create sheet when one is held. On error it also shows the server
 * message, and on success a toast.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createpriority.CreatePriorityBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class PriorityCreatedCollector(
    private val fragment: OrganizationDefaultPrioritiesFragment,
    private val createBottomSheet: Ref.ObjectRef<CreatePriorityBottomSheet?>,
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(result: Result<ResponseModel<Void>>) {
        // LOADING and any other status fall to the empty branch, so the button's loading state set
        // by PriorityCreateResultCollector stays on until the sheet is dismissed.
        when (result.status) {
            Status.SUCCESS -> {
                fragment.requireActivity().showToast(fragment.getString(R.string.str_priority_created_successfully))
                fragment.priorityViewModel.resetAllWorkgroupPriorities()
                // setupData is only called after the view model reset, and the error branch keeps
                // the same order.
                fragment.setupData()
                if (createBottomSheet.element != null) {
                    createBottomSheet.element?.dismiss()
                }
            }

            // The priority itself was already created, so a failure to make it the default is
            // shown as an error while the list still reloads and the sheet closes.
            Status.ERROR -> {
                fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage, false)
                fragment.priorityViewModel.resetAllWorkgroupPriorities()
                fragment.setupData()
                if (createBottomSheet.element != null) {
                    createBottomSheet.element?.dismiss()
                }
            }

            else -> {}
        }
    }
}
