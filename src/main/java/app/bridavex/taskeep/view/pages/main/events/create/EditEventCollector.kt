/*
 * Renders the editEvent request. Loading and error are handled the same way as creation. On
 * success it raises three refetch flags, including event detail, resets the draft and navigates to
 * the detail screen rather than going back.
 */
package app.bridavex.taskeep.view.pages.main.events.create

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

/**
 * Named [FlowCollector] for `editEvent` emissions. Drives the loading / error rendering and
 * navigates to the detail screen on success.
 */
internal class EditEventCollector(
    private val fragment: CreateEventFragment,
) : FlowCollector<Result<ResponseModel<String?>>> {
    override suspend fun emit(result: Result<ResponseModel<String?>>) {
        when (result.status) {
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }
            Status.SUCCESS -> {
                showToast(fragment.requireActivity(), fragment.getString(R.string.str_event_edit_successfully))
                fragment.eventDaysViewModel.fetchGroupedDayList = true
                fragment.eventViewModel.fetchAllEvents = true
                // Unlike creation, the detail flag is raised too, because success navigates to the
                // detail screen.
                fragment.eventViewModel.fetchEventDetail = true
                fragment.eventViewModel.resetAllCreationInitialData()
                // The event id travels under the ITEM_ID key and is read from
                // selectedEventModelLiveData after the reset. If that value is null, the bundle
                // carries a null string.
                fragment.findNavController().navigate(
                    R.id.action_createEventFragment_to_detailEventFragment,
                    Bundle().also { it.putString("ITEM_ID", fragment.eventViewModel.selectedEventModelLiveData.value?.id) },
                )
            }
            Status.ERROR -> {
                // The spinners are cleared only on error, since success leaves this screen.
                fragment.binding?.confirmButton?.showButtonLoading(false)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(false)
                fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage)
            }
            else -> { }
        }
    }
}
