/*
 * Works out the first and last moment of the month selected on a reports fragment, in the user's
 * chosen calendar, and starts the chain of report requests for that range. The member loader asks
 * for member time cards and hands the range to TimeCardsTimeCollector, which then fetches task
 * executes. The organization loader asks for work-group time cards and passes the range to
 * TimeCardsAndTaskExecutesCardsCollector. Both read selectedMonthPersianDate and the calendar
 * setting when load is called, and both send their dates as Gregorian strings made by
 * createGrgDateForService.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.webservice.viewmodel.reports.ReportViewModel
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import kotlinx.coroutines.CoroutineScope
import saman.zamani.persiandate.PersianDate
import timber.log.Timber
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

internal class TimeCardsAndTaskExecutesDataLoader(
    private val fragment: MyReportsFragment
) {

    /**
     * Suspends until the time-card flow completes, which includes the nested task-execute request
     * that its collector starts.
     */
    suspend fun load(scope: CoroutineScope) {

        // fromDate starts from the current moment and is moved to day 1 of the selected month at
        // 00:00:00; for a selected month 5, it becomes day 1 of month 5 in the same year.
        val fromDate = PersianDate().apply {
            when (fragment.sharedPreferences.getCalendarType()) {
                CalendarType.JALALI -> {
                    this.shDay = 1
                    this.shMonth = fragment.selectedMonthPersianDate.shMonth
                    this.shYear = fragment.selectedMonthPersianDate.shYear
                }
                CalendarType.GEORGIAN -> {
                    this.grgDay = 1
                    this.grgMonth = fragment.selectedMonthPersianDate.grgMonth
                    this.grgYear = fragment.selectedMonthPersianDate.grgYear
                }
                // With no calendar type saved, fromDate keeps today's day, month and year, and
                // only its time is reset.
                null -> {}
            }
            this.hour = 0
            this.minute = 0
            this.second = 0
        }
        // toDate is the last day of the selected month at 23:59:59; the Jalali branch takes the
        // day count from monthDays, the Gregorian branch from grgMonthLength.
        val toDate = PersianDate().apply {
            // The Jalali month is set before the branch for every calendar type, so with no
            // calendar type toDate keeps today's day and year but sits in the selected Jalali
            // month.
            this.setShMonth(fragment.selectedMonthPersianDate.shMonth)
            when (fragment.sharedPreferences.getCalendarType()) {
                CalendarType.JALALI -> {
                    this.shDay = fragment.selectedMonthPersianDate.monthDays
                    this.shMonth = fragment.selectedMonthPersianDate.shMonth
                    this.shYear = fragment.selectedMonthPersianDate.shYear
                }
                CalendarType.GEORGIAN -> {
                    Timber.d("CalendarGeorgian_MONTH_LENGTH::: ${fragment.selectedMonthPersianDate.grgMonthLength}")
                    // Day 1 exists in every month, so the month and year are applied to a valid
                    // day before the real last day is set.
                    this.grgDay = 1
                    this.grgMonth = fragment.selectedMonthPersianDate.grgMonth
                    this.grgYear = fragment.selectedMonthPersianDate.grgYear
                    this.grgDay = fragment.selectedMonthPersianDate.grgMonthLength
                }
                null -> {}
            }
            // Ending at 23:59:59 makes the range cover the whole last day.
            this.hour = 23
            this.minute = 59
            this.second = 59
        }

        (fragment.reportViewModel as ReportViewModel).getMemberTimeCardsTimeReport(
            fromDateAt = createGrgDateForService(fromDate),
            toDateAt = createGrgDateForService(toDate),
        ).collect(
            TimeCardsTimeCollector(
                fragment = fragment,
                scope = scope,
                fromDate = fromDate,
                toDate = toDate,
            )
        )
    }
}

/**
 * Loads time cards and task executes data for the report.
 */
class OrganizationTimeCardsAndTaskExecutesDataLoader(
    private val fragment: OrganizationReportsFragment
) {
    /**
     * Builds the same month range as the member loader, using setter calls, but requests the
     * work-group time-card report instead.
     */
    suspend fun load(scope: CoroutineScope) {
        // Day 1 of the selected month at 00:00:00; because setShMonth runs first, with no calendar
        // type the date keeps today's day in the selected Jalali month.
        val firstDayOfMonthPersianDate = PersianDate()
            .setShMonth(fragment.selectedMonthPersianDate.shMonth)
            .apply {
                when (fragment.sharedPreferences.getCalendarType()) {
                    CalendarType.JALALI -> {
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
                setHour(0)
                setMinute(0)
                setSecond(0)
            }

        // Last day of the selected month at 23:59:59, taken from monthDays for Jalali and
        // grgMonthLength for Gregorian.
        val lastDayOfMonthPersianDate = PersianDate()
            .setShMonth(fragment.selectedMonthPersianDate.shMonth)
            .apply {
                when (fragment.sharedPreferences.getCalendarType()) {
                    CalendarType.JALALI -> {
                        setShDay(fragment.selectedMonthPersianDate.monthDays)
                        setShMonth(fragment.selectedMonthPersianDate.shMonth)
                        setShYear(fragment.selectedMonthPersianDate.shYear)
                    }

                    CalendarType.GEORGIAN -> {
                        Timber.d("CalendarGeorgian_MONTH_LENGTH::: ${fragment.selectedMonthPersianDate.grgMonthLength}")
                        // The Gregorian day is set to 1 before the Gregorian month and year are
                        // applied, then to the Gregorian month length.
                        setGrgDay(1)
                        setGrgMonth(fragment.selectedMonthPersianDate.grgMonth)
                        setGrgYear(fragment.selectedMonthPersianDate.grgYear)
                        setGrgDay(fragment.selectedMonthPersianDate.grgMonthLength)
                    }

                    else -> {}
                }
                setHour(23)
                setMinute(59)
                setSecond(59)
            }

        // Unlike the member loader, reportViewModel is used here without a cast; the collector
        // receives both dates and the scope.
        fragment.reportViewModel.getWorkGroupTimeCardsTimeReport(
            createGrgDateForService(firstDayOfMonthPersianDate),
            createGrgDateForService(lastDayOfMonthPersianDate)
        ).collect(
            TimeCardsAndTaskExecutesCardsCollector(
                fragment,
                firstDayOfMonthPersianDate,
                lastDayOfMonthPersianDate,
                scope
            )
        )
    }
}
