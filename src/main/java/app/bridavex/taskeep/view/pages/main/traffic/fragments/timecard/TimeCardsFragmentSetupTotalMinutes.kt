package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import android.annotation.SuppressLint

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/**
 * Loads the total worked minutes for the filter range and shows them as hours and minutes, titling
 * the card by selected interval or, with no filter, the current month.
 */
@SuppressLint("SetTextI18n")
private suspend fun TimeCardsFragment.setupTotalMinutes() {
    // A picked start date without a time starts at 00:00:00, so the whole first day is counted.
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
    // A picked end date without a time ends at 23:59:59, so the whole last day is counted; with no
    // end date, today's end is used.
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
        val currentMonthTitle =
            PersianDateFormat("F Y").format(PersianDate())
        binding?.trafficTimingTitle?.text =
            getString(R.string.str_time_of_the_selected_interval_template)
                .replace("%s", currentMonthTitle)
    }

    timeCardViewModel.getTimeCardTotalMinutes(
        fromDate.createGrgDateForService(), toDate.createGrgDateForService()
    ).collect { result ->
        when (result) {
            is Result.Success -> {
                // Success only drives the spinner, shown on the first emission alone; the total is
                // read on Finished.
                if (context != null && result.isFirstTime) {
                    requireActivity().showLoading()
                }
            }

            is Result.Error -> {
                requireActivity().hideLoading()
                if (context != null) {
                    requireActivity().showErrorToast(result.exception?.messages)
                }
                try {
                    // A message containing "time card" gets just the first toast; any other
                    // message is toasted twice, once above and once here.
                    if (context != null && !result.exception?.messages.orEmpty().contains("time card")) {
                        requireActivity().showErrorToast(result.exception?.messages)
                    }
                } catch (_: Exception) {
                }
            }

            is Result.Finished -> {
                // Once the fragment is detached, requireActivity would throw, so the result is
                // dropped.
                if (context == null) return@collect
                requireActivity().hideLoading()
                val trafficItem = result.data
                if (trafficItem != null) {
                    // A missing result shows as zero, e.g. 90.0 minutes appears as 1 hour 30
                    // minutes.
                    val totalMinutes = trafficItem.result.orDefault(0.0)
                    requireActivity().runOnUiThread {
                        binding?.tvPunchAttendance?.text = "${totalMinutes.toHoursAndMinutes()}"
                    }
                }
            }

            else -> {
                if (context == null) return@collect
                requireActivity().hideLoading()
            }
        }
    }
}
