/*
 * Loads a selected member's time-card report and then task-execute report for the whole month
 * chosen in the fragment, following the user's Jalali or Gregorian calendar setting. Two
 * PersianDate bounds are built: the month's first day at 00:00:00 and its last day at 23:59:59,
 * each converted with createGrgDateForService before being sent. The time-card flow is collected
 * first, and only on SUCCESS is reportViewModel's time-card list replaced and the task-execute
 * flow handed to TimeCardsAndTaskExecutesCollector, so the time cards are stored before that
 * collector runs. Non-success results are ignored.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.CoroutineScope
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

suspend fun DetailMemberChartsFragment.setupTimeCardsAndTaskExecutesData(
    coroutineScope: CoroutineScope
) {
    // Start bound: day 1 of the selected month in whichever calendar system is active, at
    // midnight.
    val firstDayOfMonth = PersianDate().apply {
        when (sharedPreferences.getCalendarType()) {
            CalendarType.JALALI -> {
                this.setShDay(1)
                this.setShMonth(
                    selectedMonthPersianDate.shMonth
                )
                this.setShYear(selectedMonthPersianDate.shYear)
            }
            CalendarType.GEORGIAN -> {
                this.setGrgDay(1)
                this.setGrgMonth(
                    selectedMonthPersianDate.grgMonth
                )
                this.setGrgYear(selectedMonthPersianDate.grgYear)
            }
        }
        this.setHour(0)
        this.setMinute(0)
        this.setSecond(0)
    }

    // End bound: the Jalali branch takes the last day from monthDays and the Gregorian branch from
    // grgMonthLength, so a 31-day month ends on day 31 at 23:59:59.
    val currentMonthLastDate =
        PersianDate().setShMonth(
            selectedMonthPersianDate.shMonth
        ).apply {
            when (sharedPreferences.getCalendarType()) {
                CalendarType.JALALI -> {
                    this.setShDay(
                        selectedMonthPersianDate.monthDays
                    )
                    this.setShMonth(
                        selectedMonthPersianDate.shMonth
                    )
                    this.setShYear(selectedMonthPersianDate.shYear)
                }
                CalendarType.GEORGIAN -> {
                    Timber.d("CalendarGeorgian_MONTH_LENGTH::: ${selectedMonthPersianDate.grgMonthLength}")
                    // The Gregorian day is reset to 1 before the month and year are set, then moved
                    // to the Gregorian month length once the target month is in place.
                    this.setGrgDay(1)
                    this.setGrgMonth(
                        selectedMonthPersianDate.grgMonth
                    )
                    this.setGrgYear(selectedMonthPersianDate.grgYear)
                    this.setGrgDay(
                        selectedMonthPersianDate.grgMonthLength
                    )
                }
            }
            this.setHour(23)
            this.setMinute(59)
            this.setSecond(59)
        }

    // If no member is selected, orDefault supplies a default id, so the request is still sent.
    reportViewModel.getMemberTimeCardsTimeReport(
        memberId =
                memberViewModel.selectedMemberModelLiveData.value?.id.orDefault(),
        fromDateAt = firstDayOfMonth.createGrgDateForService(),
        toDateAt = currentMonthLastDate.createGrgDateForService()
    ).collect { result ->
        when (result.status) {
            // The nested task-execute collection runs inside this collector, so the time-card flow
            // is not resumed until that inner flow completes.
            Status.SUCCESS -> {
                // Clearing before reassignment also empties that list object for anything else
                // still holding a reference to it.
                reportViewModel.timeCardsTimeList.clear()

                // A null payload leaves an empty ArrayList rather than null.
                reportViewModel.timeCardsTimeList =
                    if (result.data?.data != null)
                        result.data?.data!!
                    else ArrayList()

                // The task execute report for the same range is loaded once time cards arrive
                reportViewModel.getMemberTaskExecutesTimeReport(
                    memberId =
                            memberViewModel.selectedMemberModelLiveData.value?.id.orDefault(),
                    fromDateAt = firstDayOfMonth.createGrgDateForService(),
                    toDateAt = currentMonthLastDate.createGrgDateForService()
                ).collect(TimeCardsAndTaskExecutesCollector(this, coroutineScope))
            }
            else -> {
                // nothing
            }
        }
    }
}
