/*
 * Builds the date range of the fragment's selected month, in Jalali or Gregorian terms depending
 * on the stored calendar type. It then requests that month's events and hands them to
 * CalendarEventsCollector. The range runs from the first day at 00:00:00 to the last day at
 * 23:59:59 and is sent as Gregorian service dates. invoke suspends while the flow is collected.
 */
package app.bridavex.taskeep.view.pages.main.events

import app.bridavex.taskeep.model.body.FilterEventBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

internal class LoadCalendarEvents(
        private val fragment: AllEventsFragment
) {

    suspend operator fun invoke() {
        // Starts from the current date and overwrites only the fields for the month. With any
        // other calendar type, the start date stays on today.
        val monthStartPersianDate = PersianDate()
        when (fragment.sharedPreferences.getCalendarType()) {
            CalendarType.JALALI -> {
                // For Jalali, the start is day 1 of the selected Jalali month and year.
                monthStartPersianDate.apply {
                    shDay = 1
                    shMonth = fragment.selectedMonthPersianDate.shMonth
                    shYear = fragment.selectedMonthPersianDate.shYear
                }
            }
            CalendarType.GEORGIAN -> {
                monthStartPersianDate.apply {
                    grgDay = 1
                    grgMonth = fragment.selectedMonthPersianDate.grgMonth
                    grgYear = fragment.selectedMonthPersianDate.grgYear
                }
            }
            else -> {}
        }
        // The time is cleared after the day is fixed, whichever calendar branch ran.
        monthStartPersianDate.apply {
            hour = 0
            minute = 0
            second = 0
        }
        // The end bound is a separate date object, so setting it cannot move the start bound.
        val monthEndPersianDate =
            PersianDate().setShMonth(fragment.selectedMonthPersianDate.shMonth)
                .apply {
                    when (fragment.sharedPreferences.getCalendarType()) {
                        CalendarType.JALALI -> {
                            // monthDays of the selected date supplies the last day of that Jalali
                            // month.
                            shDay = fragment.selectedMonthPersianDate.monthDays
                            shMonth = fragment.selectedMonthPersianDate.shMonth
                            shYear = fragment.selectedMonthPersianDate.shYear
                        }
                        CalendarType.GEORGIAN -> {
                            Timber.d("CalendarGeorgian_MONTH_LENGTH::: ${fragment.selectedMonthPersianDate.grgMonthLength}")
                            // The day is set to 1 before the month and year change, and only
                            // afterwards to the month's length. The result is the last Gregorian
                            // day of the selected month, for example 28 or 29 for February.
                            grgDay = 1
                            grgMonth = fragment.selectedMonthPersianDate.grgMonth
                            grgYear = fragment.selectedMonthPersianDate.grgYear
                            grgDay = fragment.selectedMonthPersianDate.grgMonthLength
                        }
                        else -> {}
                    }

                    /**
                     * monthEnd time is set to 23:59:59 */
                    hour = 23
                    minute = 59
                    second = 59

                }

        // Both bounds go through createGrgDateForService before being placed in the request body.
        val filterEventBodyModel = FilterEventBodyModel(
            monthStartPersianDate.createGrgDateForService(),
            monthEndPersianDate.createGrgDateForService()
        )
        // collect suspends until the flow completes, and each result it emits updates the calendar
        // list.
        fragment.eventViewModel.allEvents(filterEventBodyModel).collect(
            CalendarEventsCollector(
                fragment
            )
        )
    }
}
