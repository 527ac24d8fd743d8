/*
 * Turns each workGroupFeatureAccess result into the state of the fragment's mark-as-personal item.
 * It is disabled while loading or on error. On success it is enabled, forced to personal, or
 * hidden, depending on the returned access flags. It reads the fragment's binding null-safely and
 * may write eventViewModel.tempEventModel.
 */
package app.bridavex.taskeep.view.pages.main.events.create

import app.bridavex.taskeep.model.WorkGroupFeatureAccessModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone

import kotlinx.coroutines.flow.FlowCollector

/**
 * Named [FlowCollector] captured by [CheckAccessRoutine]. Reads `workGroupFeatureAccess`
 * emissions and pushes the UI changes (disable / hide mark-as-personal toggle).
 */
internal class CheckAccessCollector(
    private val fragment: CreateEventFragment,
) : FlowCollector<Result<ResponseModel<WorkGroupFeatureAccessModel>>> {
    override suspend fun emit(result: Result<ResponseModel<WorkGroupFeatureAccessModel>>) {
        when (result.status) {
            Status.LOADING -> {
                fragment.binding?.markAsPersonalEventItem?.isEnabled = false
            }
            Status.SUCCESS -> {
                // Work-group permission wins: if both flags are true, the toggle is only enabled
                // and isPersonal is left as it was.
                if (result.data?.data?.isAddWorkGroupEvent == true) {
                    fragment.binding?.markAsPersonalEventItem?.isEnabled = true
                } else if (result.data?.data?.isAddPersonalEvent == true) {
                    // Only personal events are allowed, so the draft is forced personal and its
                    // view refreshed before the toggle is locked.
                    fragment.eventViewModel.tempEventModel.isPersonal = true
                    fragment.setupPersonalItemView()
                    fragment.binding?.markAsPersonalEventItem?.isEnabled = false
                } else {
                    // Neither flag true, including null data, hides the item instead of disabling
                    // it.
                    fragment.binding?.markAsPersonalEventItem?.gone()
                }
            }
            Status.ERROR -> {
                // An error leaves the item visible but locked, the same as loading.
                fragment.binding?.markAsPersonalEventItem?.isEnabled = false
            }
            else -> { }
        }
    }
}
