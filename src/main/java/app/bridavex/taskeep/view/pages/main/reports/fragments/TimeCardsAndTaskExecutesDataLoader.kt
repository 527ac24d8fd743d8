package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.viewmodel.reports.ReportViewModel
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import kotlinx.coroutines.CoroutineScope
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

internal class TimeCardsAndTaskExecutesDataLoader(
    private val fragment: MyReportsFragment
) {

    /**
     * Builds the selected month's range in the user's calendar and chains the time-card and
     * task-execute reports over it.
     */
    suspend fun load(scope: CoroutineScope) {

        val fromDate = PersianDate().apply {
            // When the calendar type is null, the day, month and year stay at today's values and
            // only the time is reset.
            when (MyKotlinExtension.getCalendarType(fragment.sharedPreferences)) {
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
                null -> {}
            }
            // Midnight of the first day, so the whole first day is included.
            this.hour = 0
            this.minute = 0
            this.second = 0
        }
        val toDate = PersianDate().apply {
            // The Persian month is set before the branch as well, even when the Gregorian branch
            // follows.
            this.setShMonth(fragment.selectedMonthPersianDate.shMonth)
            when (MyKotlinExtension.getCalendarType(fragment.sharedPreferences)) {
                CalendarType.JALALI -> {
                    // Uses the month's length as the last day, e.g. 31 for a 31-day month.
                    this.shDay = fragment.selectedMonthPersianDate.monthDays
                    this.shMonth = fragment.selectedMonthPersianDate.shMonth
                    this.shYear = fragment.selectedMonthPersianDate.shYear
                }
                CalendarType.GEORGIAN -> {
                    Timber.d("CalendarGeorgian_MONTH_LENGTH::: ${fragment.selectedMonthPersianDate.grgMonthLength}")
                    this.grgDay = fragment.selectedMonthPersianDate.grgMonthLength
                    this.grgMonth = fragment.selectedMonthPersianDate.grgMonth
                    this.grgYear = fragment.selectedMonthPersianDate.grgYear
                }
                null -> {}
            }
            // 23:59:59 of the last day, so the whole last day is included.
            this.hour = 23
            this.minute = 59
            this.second = 59
        }

        (fragment.reportViewModel as ReportViewModel).getMemberTimeCardsTimeReport(
            fromDate = createGrgDateForService(fromDate),
            toDate = createGrgDateForService(toDate),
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
