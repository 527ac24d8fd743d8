package app.bridavex.taskeep.view.pages.main.dashboard

import ir.bridavex.standardcomponent.utils.createGrgDateForService

import saman.zamani.persiandate.PersianDate

// Loads time cards from the first day of the current month until the end of today
suspend fun loadTimeCards(fragment: DashboardFragment) {

    // Start is midnight on day 1 of the current Persian month, so the range covers the whole month
    // so far.
    val fromDate = PersianDate()
    fromDate.shDay = 1
    fromDate.second = 0
    fromDate.minute = 0
    fromDate.hour = 0
    // End is 23:59:59 today, so cards logged later today still fall in range.
    val toDate = PersianDate()
    toDate.second = 59
    toDate.minute = 59
    toDate.hour = 23

    fragment.timeCardViewModel.allTimeCardsWithoutPaging(
        createGrgDateForService(fromDate),
        createGrgDateForService(toDate),
        5
    ).collect(TimeCardsFlowCollector(fragment))

}
