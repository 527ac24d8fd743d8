/*
 * Handles the first stage of a two-stage load. A successful time-card report is stored in the view
 * model. Then the task-execution time report for the same date range, converted to Gregorian dates
 * for the service, is collected by TimeCardsAndTaskExecutesTimeCollector, which reads the
 * time-card list stored here.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.TimeSpentReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.createGrgDateForService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import saman.zamani.persiandate.PersianDate

class TimeCardsAndTaskExecutesCardsCollector(private val fragment : OrganizationReportsFragment, private val fromDatePersianDate: PersianDate,
                                             private val toDatePersianDate: PersianDate, private val scope: CoroutineScope)
    : FlowCollector<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {

    override suspend fun emit(result: Result<ResponseModel<ArrayList<TimeSpentReportModel>>>) {

        when(result.status){

            Status.SUCCESS -> {

                // A missing list becomes an empty one, so the later day-pairing step has no days
                // to match.
                fragment.reportViewModel.timeCardsTimeList = if (result.data?.data != null) result.data!!.data!! else arrayListOf()
                // Collecting here suspends this emit until the second report has been handled.
                fragment.reportViewModel.getWorkGroupTaskExecsTimeReport(null, fromDatePersianDate.createGrgDateForService(), toDatePersianDate.createGrgDateForService(), false)
                    .collect(TimeCardsAndTaskExecutesTimeCollector(fragment, scope))

            }

            else -> {}

        }

    }
}
