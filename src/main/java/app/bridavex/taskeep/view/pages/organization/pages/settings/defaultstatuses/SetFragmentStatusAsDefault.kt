/*
 * Marks a status as the default and, on each SUCCESS result, shows a confirmation toast, resets
 * the workgroup statuses and reloads the fragment's data. Every other result is ignored. As a
 * suspend function it must run in a coroutine, and it returns once the flow completes.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast

suspend fun setFragmentStatusAsDefault(
    fragment: OrganizationDefaultStatusesFragment,
    statusModel: StatusModel,
) {
    fragment.statusViewModel.setAsDefaultStatus(statusModel.id.orDefault()).collect {
        when (it.status) {
            Status.SUCCESS -> {
                showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.str_status_set_as_default)
                )
                fragment.statusViewModel.resetAllWorkgroupStatuses()
                fragment.setupData()
            }
            else -> {
            }
        }
    }
}
