/*
 * Handles the time cards report for a month range. On success, it stores the returned list on the
 * report view model. It then requests the task executes report for the same user and range and
 * collects it with TimeCardsAndTaskExecutesCollector. Because the second request starts only
 * inside the success branch, the time cards list is already set when that report arrives. Other
 * statuses do nothing.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.TimeSpentReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import saman.zamani.persiandate.PersianDate

internal class TimeCardsCollector(
    private val fragment: MembersReportsFragment,
    private val fromDatePersianDate: PersianDate,
    private val toDatePersianDate: PersianDate,
    private val scope: CoroutineScope
) : FlowCollector<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TimeSpentReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The old list is emptied in place before the reference is replaced, so anything
                // still holding the old list sees it empty. A null response stores a new empty
                // list.
                fragment.reportViewModel.timeCardsTimeList.clear()
                fragment.reportViewModel.timeCardsTimeList = value.data?.data ?: arrayListOf()
                // This nested collect keeps emit suspended until the second flow completes. The
                // scope is only passed on.
                fragment.reportViewModel.getMemberTaskExecutesTimeReport(
                    fragment.reportViewModel.selectedUser?.id.orDefault(),
                    fromDatePersianDate.createGrgDateForService(),
                    toDatePersianDate.createGrgDateForService()
                )
                    .collect(
                        TimeCardsAndTaskExecutesCollector(fragment, scope)
                    )
            }

            else -> {}
        }
    }
}
