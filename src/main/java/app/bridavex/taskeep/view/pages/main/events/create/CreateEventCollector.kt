/*
 * Renders the createEvent request. While loading, both the confirm button and the first app-bar
 * icon show spinners. On error those spinners are cleared and the server message is shown on the
 * parent view. On success a toast appears, the day and event lists are flagged for refetch, the
 * creation draft is reset and the screen closes through a back press.
 */
package app.bridavex.taskeep.view.pages.main.events.create

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

/**
 * Named [FlowCollector] for `createEvent` emissions. Drives the loading / success / error
 * rendering.
 */
internal class CreateEventCollector(
    private val fragment: CreateEventFragment,
) : FlowCollector<Result<ResponseModel<String?>>> {
    override suspend fun emit(result: Result<ResponseModel<String?>>) {
        when (result.status) {
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }
            Status.SUCCESS -> {
                showToast(fragment.requireActivity(), fragment.getString(R.string.str_event_create_successfully))
                // The fetch flags are raised before the back press, so they are already set when
                // navigation leaves this screen.
                fragment.eventDaysViewModel.fetchGroupedDayList = true
                fragment.eventViewModel.resetAllCreationInitialData()
                fragment.eventViewModel.fetchAllEvents = true
                fragment.requireActivity().onBackPressed()
            }
            Status.ERROR -> {
                // Success never clears the spinners because the screen closes; error must clear
                // them, or both controls stay in loading state.
                fragment.binding?.confirmButton?.showButtonLoading(false)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(false)
                fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage)
            }
            else -> { }
        }
    }
}
