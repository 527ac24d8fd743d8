/*
 * Builds the time range for the total, sets the section title, then collects the total minutes
 * from the view model. Filter values are read into fresh PersianDate objects, so the fragment's
 * filter fields stay unchanged. Missing parts of the range get fixed defaults. Both ends are
 * converted with createGrgDateForService, and the resulting flow is collected by
 * TotalMinutesCollector.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import android.annotation.SuppressLint

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

@SuppressLint("SetTextI18n")
internal suspend fun TimeCardsFragment.collectTotalMinutes() {
    // With no start filter, the start is day 1 of the current month at 00:00:00. A start date
    // picked without a time begins at midnight.
    val fromDate = if (filterDateFromDate != null) PersianDate().apply {
        shDay = filterDateFromDate?.shDay.orDefault()
        shMonth = filterDateFromDate?.shMonth.orDefault()
        shYear = filterDateFromDate?.shYear.orDefault()
        if (filterDateFromDateTime != null) {
            second = filterDateFromDateTime?.second.orDefault()
            minute = filterDateFromDateTime?.minute.orDefault()
            hour = filterDateFromDateTime?.hour.orDefault()
        } else {
            second = 0
            minute = 0
            hour = 0
        }
    } else PersianDate().apply {
        shDay = 1
        second = 0
        minute = 0
        hour = 0
    }
    // The end time defaults to 23:59:59, so the whole last day is counted. With no end filter, the
    // end is today. For example, if only a start date is picked, the range runs from that day at
    // 00:00:00 through today at 23:59:59.
    val toDate = if (filterDateToDate != null) PersianDate().apply {
        shDay = filterDateToDate?.shDay.orDefault()
        shMonth = filterDateToDate?.shMonth.orDefault()
        shYear = filterDateToDate?.shYear.orDefault()
        if (filterDateToDateTime != null) {
            second = filterDateToDateTime?.second.orDefault()
            minute = filterDateToDateTime?.minute.orDefault()
            hour = filterDateToDateTime?.hour.orDefault()
        } else {
            second = 59
            minute = 59
            hour = 23
        }
    } else PersianDate().apply {
        second = 59
        minute = 59
        hour = 23
    }
    if (filterDateFromDate != null || filterDateToDate != null) {
        binding?.trafficTimingTitle?.text = getString(R.string.str_time_of_the_selected_interval)
    } else {
        // With no filter, the title names the current month.
        val currentMonthTitle =
            PersianDateFormat("F Y").format(PersianDate())
        binding?.trafficTimingTitle?.text =
            getString(R.string.str_time_of_the_selected_interval_template)
                .replace("%s", currentMonthTitle)
    }

    timeCardViewModel.getTimeCardTotalMinutes(
        fromDate.createGrgDateForService(), toDate.createGrgDateForService()
    ).collect(TotalMinutesCollector(this))
}
