/*
 * Computes the first and last moment of the selected month and requests the organization's member
 * time-card report for that range, sending each result to MembersTimeCardsCollector. The range is
 * built in the calendar chosen in preferences: Jalali fields for the Jalali setting and Gregorian
 * fields for the Gregorian one. Both dates are converted with createGrgDateForService just before
 * the call, and collect suspends until the flow ends.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.createGrgDateForService

import saman.zamani.persiandate.PersianDate

import timber.log.Timber
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

class MembersTimeCardsLoader(
    private val fragment: OrganizationReportsFragment,
) {
    suspend fun load() {
        // Start of the selected month
        val fromDateJalali = PersianDate()
        // Any other calendar type leaves the start at the current date, with only its time cleared
        // below.
        when (fragment.sharedPreferences.getCalendarType()) {
            CalendarType.JALALI -> {
                fromDateJalali.shDay = 1
                fromDateJalali.shMonth = fragment.selectedMonthPersianDate.shMonth
                fromDateJalali.shYear = fragment.selectedMonthPersianDate.shYear
            }

            CalendarType.GEORGIAN -> {
                fromDateJalali.grgDay = 1
                fromDateJalali.grgMonth = fragment.selectedMonthPersianDate.grgMonth
                fromDateJalali.grgYear = fragment.selectedMonthPersianDate.grgYear
            }

            else -> {}
        }
        // Clearing hour, minute and second makes the start the very beginning of day 1.
        fromDateJalali.hour = 0
        fromDateJalali.minute = 0
        fromDateJalali.second = 0

        // End of the selected month
        val toDateJalali = PersianDate().setShMonth(fragment.selectedMonthPersianDate.shMonth)
        when (fragment.sharedPreferences.getCalendarType()) {
            CalendarType.JALALI -> {
                toDateJalali.shDay = fragment.selectedMonthPersianDate.monthDays
                toDateJalali.shMonth = fragment.selectedMonthPersianDate.shMonth
                toDateJalali.shYear = fragment.selectedMonthPersianDate.shYear
            }

            CalendarType.GEORGIAN -> {
                Timber.d("CalendarGeorgian_MONTH_LENGTH::: ${fragment.selectedMonthPersianDate.grgMonthLength}")
                // In this branch the Gregorian month and year are set from the first day of the month,
                // then the Gregorian day is set to the month length.
                toDateJalali.grgDay = 1
                toDateJalali.grgMonth = fragment.selectedMonthPersianDate.grgMonth
                toDateJalali.grgYear = fragment.selectedMonthPersianDate.grgYear
                // Because day 1 was set before the month and year, today's day number is never
                // carried into the selected month while it changes. grgMonthLength of the selected
                // date then moves the end to that month's last day.
                toDateJalali.grgDay = fragment.selectedMonthPersianDate.grgMonthLength
            }

            else -> {}
        }
        // The end time of 23:59:59 keeps the whole last day inside the range.
        toDateJalali.hour = 23
        toDateJalali.minute = 59
        toDateJalali.second = 59

        fragment.reportViewModel.getWorkGroupMemberTimeCardsReport(
            fromDateAt = fromDateJalali.createGrgDateForService(),
            toDateAt = toDateJalali.createGrgDateForService()
        ).collect(MembersTimeCardsCollector(fragment))

    }
}
