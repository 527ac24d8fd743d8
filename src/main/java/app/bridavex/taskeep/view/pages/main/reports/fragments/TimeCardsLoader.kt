/*
 * Builds the first and last moments of the month selected in the fragment, using the calendar type
 * saved in shared preferences. It then requests the selected user's time cards for that range and
 * collects the result with TimeCardsCollector. Both bounds start from PersianDate() and only have
 * their day, month, year and time replaced, so the range depends solely on
 * selectedMonthPersianDate's month and year.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.CoroutineScope

import saman.zamani.persiandate.PersianDate

import timber.log.Timber
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

internal class TimeCardsLoader(
    private val fragment: MembersReportsFragment
) {

    suspend fun load(scope: CoroutineScope) {
        // For a calendar type other than JALALI or GEORGIAN, the date keeps the current day, month
        // and year, and only the time below changes.
        val fromDatePersianDate = PersianDate()
        when (fragment.sharedPreferences.getCalendarType()) {
            CalendarType.JALALI -> {
                fromDatePersianDate.setShDay(1)
                fromDatePersianDate.setShMonth(fragment.selectedMonthPersianDate.shMonth)
                fromDatePersianDate.setShYear(fragment.selectedMonthPersianDate.shYear)
            }

            CalendarType.GEORGIAN -> {
                fromDatePersianDate.setGrgDay(1)
                fromDatePersianDate.setGrgMonth(fragment.selectedMonthPersianDate.grgMonth)
                fromDatePersianDate.setGrgYear(fragment.selectedMonthPersianDate.grgYear)
            }

            else -> {}
        }
        // Midnight start, so the whole first day is inside the range.
        fromDatePersianDate.setHour(0)
        fromDatePersianDate.setMinute(0)
        fromDatePersianDate.setSecond(0)

        // Each branch sets the day to 1, then sets the month and year, and only then moves the day
        // to the month's length. For example, a Gregorian month with grgMonthLength 30 ends on day
        // 30.
        val toDatePersianDate = PersianDate().setShMonth(fragment.selectedMonthPersianDate.shMonth)
        when (fragment.sharedPreferences.getCalendarType()) {
            CalendarType.JALALI -> {
                toDatePersianDate.setShDay(1)
                toDatePersianDate.setShMonth(fragment.selectedMonthPersianDate.shMonth)
                toDatePersianDate.setShYear(fragment.selectedMonthPersianDate.shYear)
                toDatePersianDate.setShDay(fragment.selectedMonthPersianDate.monthDays)
            }

            CalendarType.GEORGIAN -> {
                Timber.d("CalendarGeorgian_MONTH_LENGTH::: " + fragment.selectedMonthPersianDate.grgMonthLength.toString())
                toDatePersianDate.setGrgDay(1)
                toDatePersianDate.setGrgMonth(fragment.selectedMonthPersianDate.grgMonth)
                toDatePersianDate.setGrgYear(fragment.selectedMonthPersianDate.grgYear)
                toDatePersianDate.setGrgDay(fragment.selectedMonthPersianDate.grgMonthLength)
            }

            else -> {}
        }
        // The end is 23:59:59, so entries on the last day fall inside the range.
        toDatePersianDate.setHour(23)
        toDatePersianDate.setMinute(59)
        toDatePersianDate.setSecond(59)
        // orDefault supplies the id when no user is selected. The scope is only forwarded through
        // TimeCardsCollector.
        fragment.reportViewModel.getMemberTimeCardsTimeReport(
            fragment.reportViewModel.selectedUser?.id.orDefault(),
            fromDatePersianDate.createGrgDateForService(),
            toDatePersianDate.createGrgDateForService()
        )
            .collect(
                TimeCardsCollector(fragment, fromDatePersianDate, toDatePersianDate, scope)
            )
    }
}
