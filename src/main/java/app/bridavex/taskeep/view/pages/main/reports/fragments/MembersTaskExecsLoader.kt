/*
 * Builds the date range of the selected month and requests the organization's member activity-time
 * report for it, feeding each result to MembersTaskExecsCollector. A second function does the same
 * for the selected project without any date range. The start is day 1 at 00:00:00 and the end is
 * the month's last day at 23:59:59, both set in the calendar chosen in preferences. collect
 * suspends until the report flow completes, so load must be called from a coroutine.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.createGrgDateForService

import saman.zamani.persiandate.PersianDate

import timber.log.Timber
import ir.bridavex.standardcomponent.utils.orDefault
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

class MembersTaskExecsLoader(private val fragment: OrganizationReportsFragment) {
    suspend fun load() {
        // Start of the selected month
        val fromDateJalali = PersianDate()
        // For any calendar type other than these two, the start keeps today's day, month and year,
        // and only its time is reset below.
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
        fromDateJalali.hour = 0
        fromDateJalali.minute = 0
        fromDateJalali.second = 0

        // End of the selected month
        val toDateJalali = PersianDate().setShMonth(fragment.selectedMonthPersianDate.shMonth)
        when (fragment.sharedPreferences.getCalendarType()) {
            CalendarType.JALALI -> {
                // monthDays is the length of the selected Jalali month, so a 30-day month ends on
                // day 30.
                toDateJalali.shDay = fragment.selectedMonthPersianDate.monthDays
                toDateJalali.shMonth = fragment.selectedMonthPersianDate.shMonth
                toDateJalali.shYear = fragment.selectedMonthPersianDate.shYear
            }

            CalendarType.GEORGIAN -> {
                // In this branch the Gregorian month and year are set on the first of the month,
                // then the Gregorian month length is written into the Gregorian day field.
                Timber.d("CalendarGeorgian_MONTH_LENGTH::: ${fragment.selectedMonthPersianDate.grgMonthLength}")
                toDateJalali.grgDay = 1
                toDateJalali.grgMonth = fragment.selectedMonthPersianDate.grgMonth
                toDateJalali.grgYear = fragment.selectedMonthPersianDate.grgYear
                toDateJalali.grgDay = fragment.selectedMonthPersianDate.grgMonthLength
            }

            else -> {}
        }
        // Setting 23:59:59 counts the last day in full, so the range does not stop at that day's
        // midnight start.
        toDateJalali.hour = 23
        toDateJalali.minute = 59
        toDateJalali.second = 59
        fragment.reportViewModel.getWorkGroupMemberTaskExecsReport(
            fromDateAt = fromDateJalali.createGrgDateForService(),
            toDateAt = toDateJalali.createGrgDateForService()
        ).collect(MembersTaskExecsCollector(fragment))

    }
}

/**
 * بارگذاری زمان فعالیت اعضا
 */
internal suspend fun ProjectsReportsFragment.loadMembersTaskExecs() {
    // The project id goes through orDefault when no project is selected, and reportBasedOnAllTasks
    // is passed as the isContainArchived flag.
    reportViewModel.getProjectMemberTaskExecReport(
        projectId = reportViewModel.selectedProject?.id.orDefault(),
        isContainArchived = reportViewModel.reportBasedOnAllTasks,
    ).collect(ProjectMembersTaskExecsCollector(fragment = this))
}
