/*
 * Collects the load of an existing workgroup and fills the host form with it. The loading state
 * shows the full-screen loading overlay. Success hands the payload to the host's setupData and
 * then hides the overlay. An error shows the server message and hides the overlay too, so the
 * overlay is turned off in both final states.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

import app.bridavex.taskeep.model.WorkGroupModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector

class WorkGroupDataCollector(
    private val host: CreateOrganizationFragment
) : FlowCollector<Result<ResponseModel<WorkGroupModel>>> {
    override suspend fun emit(value: Result<ResponseModel<WorkGroupModel>>) {
        when (value.status) {
            Status.LOADING -> {
                host.binding?.loadingParent?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                // The payload may be null, and setupData receives it unchanged. The form is filled
                // before the overlay is hidden, so it shows already populated.
                host.setupData(value.data?.data)
                host.binding?.loadingParent?.showLoadingParent(false)
            }

            Status.ERROR -> {
                host.binding?.parent?.showResponseError(value.errorData?.errorMessage)
                host.binding?.loadingParent?.showLoadingParent(false)
            }

            else -> {}
        }
    }
}
