/*
 * Reacts to each state of a status edit request. Both success and error reset the workgroup
 * statuses, reload the fragment's data and close the edit sheet. Success also shows a confirmation
 * toast, and error shows the server message, so the page and the sheet end in the same state
 * either way.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createstatus.CreateStatusBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class EditStatusResultCollector(
    private val fragment: OrganizationDefaultStatusesFragment,
    private val editBottomSheet: Ref.ObjectRef<CreateStatusBottomSheet>
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_status_updated_successfully)
                )
                // The reset happens before setupData, so the reload starts from the reset
                // statuses.
                fragment.statusViewModel.resetAllWorkgroupStatuses()
                fragment.setupData()
                // The holder may contain no sheet, in which case nothing is dismissed.
                if (editBottomSheet.element != null) {
                    editBottomSheet.element?.dismiss()
                }
            }

            // Nothing changes on screen while the request is running.
            Status.LOADING -> {

            }

            Status.ERROR -> {
                // The edit itself already succeeded, so a failure to make the status the default
                // is shown as an error while the list still reloads and the sheet closes.
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage, false)
                fragment.statusViewModel.resetAllWorkgroupStatuses()
                fragment.setupData()
                if (editBottomSheet.element != null) {
                    editBottomSheet.element?.dismiss()
                }
            }

            else -> {}
        }
    }
}
