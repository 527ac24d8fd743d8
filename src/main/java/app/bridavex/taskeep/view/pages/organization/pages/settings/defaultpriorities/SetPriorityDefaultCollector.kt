/*
 * Handles the result of making a priority the default: on success it shows a toast, resets the
 * view model's priorities and reloads the fragment, while loading and error states are ignored.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

class SetPriorityDefaultCollector(private val fragment: OrganizationDefaultPrioritiesFragment) :
    FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(result: Result<ResponseModel<Void>>) {
        when (result.status) {
            Status.SUCCESS -> {
                fragment.requireActivity().showToast(fragment.getString(R.string.str_priority_set_as_default))
                // Resetting comes before setupData, so the reload runs after the view model's
                // priorities have been reset.
                fragment.priorityViewModel.resetAllWorkgroupPriorities()
                fragment.setupData()
            }

            else -> {}
        }
    }
}
