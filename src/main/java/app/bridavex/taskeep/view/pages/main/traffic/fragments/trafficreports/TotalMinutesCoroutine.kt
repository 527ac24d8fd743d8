/*
 * Works out the date range for the traffic report totals from the fragment's filter fields and
 * sets the section title to match. It then requests the total minutes for that range and collects
 * the result with TotalMinutesCollector. Missing filters fall back to the current month, up to the
 * end of today.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

internal class TotalMinutesCoroutine constructor(
    private val fragment: TrafficReportsFragment
) {
    suspend operator fun invoke() {
        // A set start day takes its time from filterDateFromDateTime, or starts at midnight when
        // no time was chosen.
        val startDate: PersianDate =
            if (fragment.filterDateFromDate != null) PersianDate().apply {
                shDay = fragment.filterDateFromDate?.shDay.orDefault()
                shMonth = fragment.filterDateFromDate?.shMonth.orDefault()
                shYear = fragment.filterDateFromDate?.shYear.orDefault()

                if (fragment.filterDateFromDateTime != null) {
                    second = fragment.filterDateFromDateTime?.second.orDefault()
                    minute = fragment.filterDateFromDateTime?.minute.orDefault()
                    hour = fragment.filterDateFromDateTime?.hour.orDefault()
                } else {
                    second = 0
                    minute = 0
                    hour = 0
                }
            }
            else
                // Without a start filter the range begins on the first day of the current month
                PersianDate().apply {
                    shDay = 1
                    second = 0
                    minute = 0
                    hour = 0
                }

        // Unlike the start, an end day without a time closes at 23:59:59, so the whole last day is
        // counted: a filter from day 5 to day 7 with no times covers day 5 00:00:00 through day 7
        // 23:59:59.
        val endDate: PersianDate =
            if (fragment.filterDateToDate != null) PersianDate().apply {
                shDay = fragment.filterDateToDate?.shDay.orDefault()
                shMonth = fragment.filterDateToDate?.shMonth.orDefault()
                shYear = fragment.filterDateToDate?.shYear.orDefault()

                if (fragment.filterDateToDateTime != null) {
                    second = fragment.filterDateToDateTime?.second.orDefault()
                    minute = fragment.filterDateToDateTime?.minute.orDefault()
                    hour = fragment.filterDateToDateTime?.hour.orDefault()
                } else {
                    second = 59
                    minute = 59
                    hour = 23
                }
            }
            else
                PersianDate().apply {
                    second = 59
                    minute = 59
                    hour = 23
                }

        // The month-and-year title appears only when neither filter is set; if just one side is
        // set, the generic title is used even though the other side still falls back to its
        // default.
        if (fragment.filterDateFromDate == null && fragment.filterDateToDate == null) {
            // The "%s" placeholder in the template string is replaced with the current month,
            // formatted by the pattern "F Y".
            val thisMonth: String =
                PersianDateFormat("F Y").format(PersianDate())
            fragment.binding?.trafficTimingTitle?.text =
                fragment.getString(R.string.str_time_of_the_selected_interval_template)
                    .replace("%s", thisMonth)
        } else {
            fragment.binding?.trafficTimingTitle?.text =
                fragment.getString(R.string.str_time_of_the_selected_interval)
        }

        fragment.timeCardViewModel
            .getOtherUsersTimeCardTotalMinutes(
                fromDate = startDate.createGrgDateForService(),
                toDate = endDate.createGrgDateForService()
            )
            .collect(TotalMinutesCollector<Unit>(fragment))
    }
}
