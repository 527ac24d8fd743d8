package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.utils.MyKotlinExtension

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.createGrgDateForService

import kotlinx.coroutines.CoroutineScope

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

/**
 * Loads time cards and task executes data for the report.
 */
class TimeCardsAndTaskExecutesDataLoader(
    private val fragment: OrganizationReportsFragment
) {
    /**
     * Builds a month range from the fragment's selected month, then collects the time card report
     * for it. Suspends until the report flow completes.
     */
    suspend fun load(scope: CoroutineScope) {
        val firstDayOfMonthPersianDate = PersianDate()
            .setShMonth(fragment.selectedMonthPersianDate.shMonth)
            .apply {
                // The calendar setting picks which fields define the month. For any other calendar
                // type only the Jalali month from the chained call and the time of day are set.
                when (MyKotlinExtension.getCalendarType(fragment.sharedPreferences)) {
                    CalendarType.JALALI -> {
                        // The day is set before month and year, so the first of the month is
                        // reached without relying on today's day.
                        setShDay(1)
                        setShMonth(fragment.selectedMonthPersianDate.shMonth)
                        setShYear(fragment.selectedMonthPersianDate.shYear)
                    }

                    CalendarType.GEORGIAN -> {
                        setGrgDay(1)
                        setGrgMonth(fragment.selectedMonthPersianDate.grgMonth)
                        setGrgYear(fragment.selectedMonthPersianDate.grgYear)
                    }

                    else -> {}
                }
                // Start of the range is 00:00:00 on the first day.
                setHour(0)
                setMinute(0)
                setSecond(0)
            }

        val lastDayOfMonthPersianDate = PersianDate()
            .setShMonth(fragment.selectedMonthPersianDate.shMonth)
            .apply {
                when (MyKotlinExtension.getCalendarType(fragment.sharedPreferences)) {
                    CalendarType.JALALI -> {
                        setShDay(fragment.selectedMonthPersianDate.monthDays)
                        setShMonth(fragment.selectedMonthPersianDate.shMonth)
                        setShYear(fragment.selectedMonthPersianDate.shYear)
                    }

                    CalendarType.GEORGIAN -> {
                        Timber.d("CalendarGeorgian_MONTH_LENGTH::: ${fragment.selectedMonthPersianDate.grgMonthLength}")
                        // This sets the Jalali day to the Gregorian month length, not the
                        // Gregorian day, before the Gregorian month and year are applied.
                        setShDay(fragment.selectedMonthPersianDate.grgMonthLength)
                        setGrgMonth(fragment.selectedMonthPersianDate.grgMonth)
                        setGrgYear(fragment.selectedMonthPersianDate.grgYear)
                    }

                    else -> {}
                }
                // End of the range is 23:59:59 on the last day, so the whole final day is
                // included.
                setHour(23)
                setMinute(59)
                setSecond(59)
            }

        // Both dates are converted to Gregorian service format. The collector also receives them
        // and the scope for its own use.
        fragment.reportViewModel.getWorkGroupTimeCardsTimeReport(
            createGrgDateForService(firstDayOfMonthPersianDate),
            createGrgDateForService(lastDayOfMonthPersianDate)
        ).collect(
            TimeCardsAndTaskExecutesDataCollector(
                fragment,
                firstDayOfMonthPersianDate,
                lastDayOfMonthPersianDate,
                scope
            )
        )
    }
}
