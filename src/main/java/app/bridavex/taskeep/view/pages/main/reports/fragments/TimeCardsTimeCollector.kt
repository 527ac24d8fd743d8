/*
 * Second step of the member report chain. On a successful time-card response it stores the list in
 * the view model, then requests task executes for the same date range and collects them with
 * TasksExecuteTimeCollector. The list is stored first because that collector pairs against
 * timeCardsTimeList.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.TimeSpentReportModel
import app.bridavex.taskeep.webservice.viewmodel.reports.ReportViewModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import saman.zamani.persiandate.PersianDate

internal class TimeCardsTimeCollector(
    private val fragment: MyReportsFragment,
    private val fromDate: PersianDate,
    private val toDate: PersianDate,
    private val scope: CoroutineScope,
) : FlowCollector<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TimeSpentReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // A null response leaves an empty list, so the next request still runs but no
                // pairs can be made.
                fragment.reportViewModel.timeCardsTimeList.clear()
                fragment.reportViewModel.timeCardsTimeList =
                    value.data?.data ?: arrayListOf()

                (fragment.reportViewModel as ReportViewModel).getMemberTaskExecutesTimeReport(
                    fromDateAt = createGrgDateForService(fromDate),
                    toDateAt = createGrgDateForService(toDate),
                ).collect(
                    TasksExecuteTimeCollector(
                        fragment = fragment,
                        scope = scope
                    )
                )
            }
            else -> {}
        }
    }
}
