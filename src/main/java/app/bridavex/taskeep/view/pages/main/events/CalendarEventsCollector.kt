/*
 * Receives the event-list results from the view model and drives the fragment's data area. A
 * loading result shows the loader, a success filters the events down to the selected day and
 * passes them to the calendar adapter, and an error shows a problem banner. The selected day is
 * read from the fragment when each result arrives, so it must already be set by then.
 */
package app.bridavex.taskeep.view.pages.main.events

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.EventModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector
import saman.zamani.persiandate.PersianDate

internal class CalendarEventsCollector(
    private val fragment: AllEventsFragment
) : FlowCollector<Result<ResponseModel<ArrayList<EventModel>?>>> {

    /**
     * Statuses other than LOADING, SUCCESS and ERROR fall to the empty branch and leave the screen
     * as it is.
     */
    override suspend fun emit(dataResult: Result<ResponseModel<ArrayList<EventModel>?>>) {
        when (dataResult.status) {
            Status.LOADING -> {
                fragment.binding?.dataParent?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                val filteredCalendarEventList = arrayListOf<EventModel>()
                // Both bounds are built from copies of the selected date, so the fragment's own
                // date is never changed. The start is 00:00:00 and the end is 23:59:59 of that
                // same day.
                val calendarDayStartTime = PersianDate(fragment.selectedDayPersianDate.time).apply {
                    hour = 0
                    minute = 0
                    second = 0
                }
                val calendarDayEndTime = PersianDate(fragment.selectedDayPersianDate.time).apply {
                    hour = 23
                    minute = 59
                    second = 59
                }
                dataResult.data?.data?.forEach { eventModel ->
                    if (eventModel.eventDateUnix != null && eventModel.eventDateUnix.orDefault() >= calendarDayStartTime.time && eventModel.eventDateUnix.orDefault() <= calendarDayEndTime.time)
                        filteredCalendarEventList.add(eventModel)
                }
                fragment.calendarEventAdapter?.submitList(filteredCalendarEventList)

                // The banner is decided from the whole response list. A null or empty list shows
                // the no-items message.
                if (!dataResult.data?.data.isNullOrEmpty()) {
                    fragment.binding?.dataParent?.showBannerParent(false)
                } else {
                    fragment.binding?.dataParent?.showBannerParent(
                            true,
                            fragment.getString(R.string.str_there_is_no_item_to_show)
                    )
                }
                // The loader is hidden only after the list and the banner have been updated.
                fragment.binding?.dataParent?.showLoadingParent(false)
            }
            // On error the banner is shown, which also turns the loading indicator off.
            Status.ERROR -> {
                fragment.binding?.dataParent?.showBannerParent(
                        true,
                        fragment.getString(R.string.str_there_is_a_problem)
                )
            }
            else -> {}
        }
    }
}
