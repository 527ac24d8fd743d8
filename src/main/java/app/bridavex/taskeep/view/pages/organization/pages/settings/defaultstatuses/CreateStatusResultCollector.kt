/*
 * Handles the result of creating a status from the create bottom sheet. Success and error both
 * reset the view model's workgroup statuses, call setupData so the list reloads, and dismiss the
 * sheet held in the shared reference. They differ only in showing a success toast or the server
 * error. Loading and any other state do nothing.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createstatus.CreateStatusBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

/**
 * The sheet arrives through a Ref.ObjectRef, so emit reads whatever sheet the reference holds at
 * that moment rather than when the collector was built.
 */
class CreateStatusResultCollector(private val fragment: OrganizationDefaultStatusesFragment, private val createBottomSheet: Ref.ObjectRef<CreateStatusBottomSheet?>) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.SUCCESS -> {
                showToast(fragment.requireActivity(), fragment.getString(R.string.str_status_created_successfully))
                // The reset runs before setupData so the reload starts after the cached statuses
                // are reset.
                fragment.statusViewModel.resetAllWorkgroupStatuses()
                fragment.setupData()
                if (createBottomSheet.element != null) createBottomSheet.element?.dismiss()
            }
            // The status itself was already created, so a failure to make it the default is shown
            // as an error while the list still reloads and the sheet closes.
            Status.ERROR -> {
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage, false)
                fragment.statusViewModel.resetAllWorkgroupStatuses()
                fragment.setupData()
                if (createBottomSheet.element != null) createBottomSheet.element?.dismiss()
            }
            else -> {}
        }
    }
}
