/*
 * Builds a date range from the fragment's filter fields, turns both ends into service dates with
 * createGrgDateForService, and asks timeCardViewModel for grouped time cards, passing 30 as the
 * third argument. The view model returns LiveData, which is observed with the view's lifecycle.
 * Each emission starts a collector of the adapter's load states in the given scope and submits the
 * emitted paging data to timeCardAdapter. Filter fields left null fall back to the current date,
 * with times padded to the edges of the day.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import androidx.lifecycle.lifecycleScope
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

fun TimeCardsFragment.observeTimeCards(scope: CoroutineScope) {
    // When a date is set but no time, the end is 23:59:59 so the whole last day is included. With
    // no date at all, it is today at 23:59:59.
    val to = PersianDate().apply {
        if (filterDateToDate != null) {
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
        } else {
            second = 59
            minute = 59
            hour = 23
        }
    }

    // With a date but no time, the start is that day at 00:00:00.
    val from = PersianDate().apply {
        if (filterDateFromDate != null) {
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
        } else {
            // With no start date, the range starts at midnight on day 1 of the current Persian
            // month. For example, the 17th of a month becomes the 1st at 00:00:00.
            shDay = 1
            second = 0
            minute = 0
            hour = 0
        }
    }

    timeCardViewModel.allGroupedTimeCards(
        from.createGrgDateForService(),
        to.createGrgDateForService(),
        30
    ).observe(viewLifecycleOwner) {
        // collectLatest builds a new CombinedLoadStatesHandler for this fragment for each load
        // state and invokes it with that state. Each LiveData emission launches another such
        // collection in scope.
        scope.launch(Dispatchers.Main) {
            timeCardAdapter?.loadStateFlow?.collectLatest { CombinedLoadStatesHandler(this@observeTimeCards)(it) }
        }
        // submitData suspends until the adapter moves on to other data, so it runs in its own
        // coroutine of the view's scope; on Main, so the pages reach the adapter in the order they
        // came.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // A null emission is skipped, and the adapter keeps its current data.
            it?.let { pagingData ->
                timeCardAdapter?.submitData(pagingData)
            }
        }
    }
}
