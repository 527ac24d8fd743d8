package app.bridavex.taskeep.view.pages.main.calendar

import app.bridavex.taskeep.model.body.FilterTaskBodyModel

import ir.bridavex.standardcomponent.utils.createGrgDateForService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

/**
 * Fetches the selected day's tasks once and re-renders the calendar list on every emission, until
 * the calling coroutine (scope) is cancelled; then the observer is removed.
 */
suspend fun loadCalendarTasks(scope: CoroutineScope, calendarFragment: CalendarFragment) {
    // A filter the user built is copied, keeping its conditions, and its search, page size and
    // order fields are replaced with the current values.
    val filter = if (calendarFragment.filterViewModel.createdFilterModel != null) {
        calendarFragment.filterViewModel.createdFilterModel!!.copy(
            search = calendarFragment.binding?.appbar?.searchEditText?.text.toString(),
            pageSize = 30,
            order = calendarFragment.filterViewModel.orderType.ordinal,
            sortType = calendarFragment.filterViewModel.sortType.ordinal
        )
    } else {
        FilterTaskBodyModel(
            search = calendarFragment.binding?.appbar?.searchEditText?.text.toString(),
            pageSize = 30,
            order = calendarFragment.filterViewModel.orderType.ordinal,
            sortType = calendarFragment.filterViewModel.sortType.ordinal
        )
    }

    // set start of day time for filter item
    val startOfDay = PersianDate(calendarFragment.selectedDayPersianDate.time)
    startOfDay.hour = 0
    startOfDay.minute = 0
    startOfDay.second = 0

    // set end of day time for filter item
    val endOfDay = PersianDate(calendarFragment.selectedDayPersianDate.time)
    endOfDay.hour = 23
    endOfDay.minute = 59
    endOfDay.second = 59

    // The nested filter is created when missing so the date range below always has a place to go.
    if (filter.filter == null) filter.filter = FilterTaskBodyModel.FilterBodyModel()
    // The range covers the whole selected day. For example, a selected day at 14:20 gives 00:00:00
    // to 23:59:59 on that same date.
    filter.filter?.minEndAt = createGrgDateForService(startOfDay)
    filter.filter?.maxEndAt = createGrgDateForService(endOfDay)

    Timber.d("GetCalendarTasks:::1")
    val owner = calendarFragment.viewLifecycleOwner
    // A fetch is forced only when the view model flag is on and at least one filter is active.
    val tasks = calendarFragment.taskViewModel.allCalendarTasks(filter,
        fetch = calendarFragment.taskViewModel.fetchAllCalendarTasksIfHasFilter && calendarFragment.filterViewModel.getFilterCount() > 0
    )
    tasks.observe(owner) {
        Timber.d("GetCalendarTasks:::2")
        // The flag is cleared on the first emission, so later loads do not force a fetch unless it
        // is set again.
        calendarFragment.taskViewModel.fetchAllCalendarTasksIfHasFilter = false
        // Each emission is handed to a new coroutine in the caller's scope, so the observer
        // callback returns at once.
        scope.launch {
            Timber.d("GetCalendarTasks:::3")
            CalendarTasksPagingCollector(scope, calendarFragment)(it)
        }
    }
    // The function suspends here until cancelled, and the finally block detaches the observer from
    // the view lifecycle owner.
    try {
        awaitCancellation()
    } finally {
        tasks.removeObservers(owner)
    }
}
