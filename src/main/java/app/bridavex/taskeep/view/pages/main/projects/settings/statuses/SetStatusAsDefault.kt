/*
 * Marks a status as the default and, on success, shows a toast, resets both status lists and
 * reloads the page data. It suspends until the request flow completes. Loading and error states
 * are ignored, so a failure produces no message.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast

suspend fun ProjectStatusesFragment.setStatusAsDefault(
    statusModel: StatusModel
) {

    statusViewModel.setAsDefaultStatus(statusModel.id.orDefault()).collect {
        when (it.status) {
            Status.SUCCESS -> {
                requireActivity().showToast(getString(R.string.str_status_set_as_default))
                statusViewModel.resetAllStatuses()
                statusViewModel.resetAllWorkgroupStatuses()
                setupData()
            }

            else -> Unit
        }
    }
}
