/*
 * Loads the events of the month held in selectedMonthPersianDate and drives the fragment's list,
 * loading and banner views from the result. It builds the month's first and last moments in the
 * calendar chosen in the preferences, turns both into a FilterEventBodyModel through
 * createGrgDateForService, then collects eventViewModel.allEvents. As a suspend function it must
 * run in a coroutine and stays suspended while collection lasts. Binding and adapter use safe
 * calls, so while they are null the views are not updated.
 */
package app.bridavex.taskeep.view.pages.main.events

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.FilterEventBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

internal suspend fun AllEventsFragment.observeAllEvents() {

    // first moment of the selected month
    val calendarFrom = PersianDate().apply {
        // Jalali fills the Shamsi day, month and year fields; Georgian fills the Gregorian ones.
        when (sharedPreferences.getCalendarType()) {
            CalendarType.JALALI -> {
                setShDay(1)
                setShMonth(selectedMonthPersianDate.shMonth)
                setShYear(selectedMonthPersianDate.shYear)
            }

            CalendarType.GEORGIAN -> {
                setGrgDay(1)
                setGrgMonth(selectedMonthPersianDate.grgMonth)
                setGrgYear(selectedMonthPersianDate.grgYear)
            }
        }
        // Zeroed time starts the range at 00:00:00 on day one.
        setHour(0)
        setMinute(0)
        setSecond(0)
    }

    // last moment of the selected month
    val calendarTo = PersianDate().setShMonth(selectedMonthPersianDate.shMonth).apply {
        when (sharedPreferences.getCalendarType()) {
            CalendarType.JALALI -> {
                // monthDays is the selected Shamsi month's length, so a 31-day month ends on day
                // 31.
                setShDay(selectedMonthPersianDate.monthDays)
                setShMonth(selectedMonthPersianDate.shMonth)
                setShYear(selectedMonthPersianDate.shYear)
            }

            CalendarType.GEORGIAN -> {
                Timber.d("CalendarGeorgian_MONTH_LENGTH::: ${selectedMonthPersianDate.grgMonthLength}")
                // The day is set to 1 before month and year, and only then to grgMonthLength, for
                // example 28 for a 28-day February.
                setGrgDay(1)
                setGrgMonth(selectedMonthPersianDate.grgMonth)
                setGrgYear(selectedMonthPersianDate.grgYear)
                setGrgDay(selectedMonthPersianDate.grgMonthLength)
            }
        }
        // 23:59:59 closes the range at the last second of the final day.
        setHour(23)
        setMinute(59)
        setSecond(59)
    }

    val createdFromDate =
        calendarFrom.createGrgDateForService()
    val createdToDate =
        calendarTo.createGrgDateForService()

    val filterEventEntity = FilterEventBodyModel(
        fromDateAt = createdFromDate,
        toDateAt = createdToDate
    )

    // Each emission is handled by its status; any other status is ignored.
    eventViewModel.allEvents(filterEventEntity).collect {
        when (it.status) {
            Status.LOADING -> binding?.dataParent?.showLoadingParent(true)
            Status.SUCCESS -> {
                // The list is sorted in place by eventDateUnix before submission; a null date
                // counts as orDefault() and sorts with that value. A null data list is submitted
                // as null and is then handled by the empty check below.
                listEventAdapter?.submitList(it.data?.data?.also {
                    it.sortBy { el ->
                        el.eventDateUnix.orDefault()
                    }
                })

                // A null or empty list shows the no-items banner, and a filled list hides it.
                if (it.data?.data.isNullOrEmpty()) {
                    binding?.dataParent?.showBannerParent(
                        true,
                        getString(R.string.str_there_is_no_item_to_show)
                    )
                } else {
                    binding?.dataParent?.showBannerParent(false)
                }
                binding?.dataParent?.showLoadingParent(false)
            }

            // The problem banner is shown with showBannerParent's other arguments left at their
            // defaults.
            Status.ERROR -> {
                binding?.dataParent?.showBannerParent(
                    bannerDesc = getString(R.string.str_there_is_a_problem)
                )
            }

            else -> {
            }
        }
    }
}
