/*
 * Builds a from and a to PersianDate out of the fragment's filter fields. It then asks the view
 * model for the grouped time cards of the filtered members in that range and passes each
 * PagingData it emits to a PagingDataObserver. The observation is tied to the view lifecycle, so
 * it stops when the view is destroyed.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.CoroutineScope

import saman.zamani.persiandate.PersianDate

internal class TimeCardsSetup(
    private val fragment: TrafficReportsFragment
) {
    fun run(scope: CoroutineScope) {

        // A chosen start date keeps its own time when one is set; otherwise it starts at 00:00:00,
        // so the whole first day is covered.
        val timeFrom = fragment.filterDateFromDate?.let {
            PersianDate().also { date ->
                date.shDay = it.shDay.orDefault()
                date.shMonth = it.shMonth.orDefault()
                date.shYear = it.shYear.orDefault()

                fragment.filterDateFromDateTime?.let { time ->
                    date.second = time.second.orDefault()
                    date.minute = time.minute.orDefault()
                    date.hour = time.hour.orDefault()
                } ?: run {
                    date.second = 0
                    date.minute = 0
                    date.hour = 0
                }
            }
        } ?: run {
            // With no start date, a new PersianDate gets shDay 1 and the time 00:00:00.
            PersianDate().also { date ->
                date.shDay = 1
                date.second = 0
                date.minute = 0
                date.hour = 0
            }
        }

        // The end date mirrors the start date but defaults its time to 23:59:59, so the last
        // chosen day is included in full. For example, a picked day with no time ends at 23:59:59
        // of that day.
        val timeTo = fragment.filterDateToDate?.let {
            PersianDate().also { date ->
                date.shDay = it.shDay.orDefault()
                date.shMonth = it.shMonth.orDefault()
                date.shYear = it.shYear.orDefault()

                fragment.filterDateToDateTime?.let { time ->
                    date.second = time.second.orDefault()
                    date.minute = time.minute.orDefault()
                    date.hour = time.hour.orDefault()
                } ?: run {
                    date.second = 59
                    date.minute = 59
                    date.hour = 23
                }
            }
        } ?: run {
            PersianDate().also { date ->
                date.second = 59
                date.minute = 59
                date.hour = 23
            }
        }

        fragment.timeCardViewModel.allOtherUsersGroupedTimeCards(
            fragment.filteredMembersList.map { it.id.orDefault() } as ArrayList<String>,
            timeFrom.createGrgDateForService(),
            timeTo.createGrgDateForService(),
            30
        ).observe(fragment.viewLifecycleOwner) { data ->

            PagingDataObserver(scope, fragment)(data)
        }
    }
}
