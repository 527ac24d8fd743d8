/*
 * Handles the second stage of the time report load. It stores the task-execution times, pairs them
 * by calendar day with the time cards stored by the first stage, and then builds the related
 * charts and member lists from the view model.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.TimeCardsAndTaskExecutesModel
import app.bridavex.taskeep.model.TimeSpentReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import saman.zamani.persiandate.PersianDate

class TimeCardsAndTaskExecutesTimeCollector(private val fragment : OrganizationReportsFragment, private val scope: CoroutineScope)
    : FlowCollector<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
    override suspend fun emit(result: Result<ResponseModel<ArrayList<TimeSpentReportModel>>>) {

        when(result.status){

            Status.SUCCESS -> {

                fragment.reportViewModel.tasksExecuteTimeList = if (result.data?.data != null) result.data!!.data!! else arrayListOf()

                // pair each time card day with the first task execution entry of the same day
                for(time in fragment.reportViewModel.timeCardsTimeList)
                    for(timeTaskExec in fragment.reportViewModel.tasksExecuteTimeList){

                        // Hour, minute and second are zeroed on both timestamps so that entries
                        // from the same day compare equal. For example, 09:15 and 17:40 on one day
                        // both become 00:00.
                        val timeFromUnix = PersianDate(time.dateAtUnix)
                        timeFromUnix.hour = 0
                        timeFromUnix.minute = 0
                        timeFromUnix.second = 0
                        val timeTaskExecFromUnix = PersianDate(timeTaskExec.dateAtUnix)
                        timeTaskExecFromUnix.hour = 0
                        timeTaskExecFromUnix.minute = 0
                        timeTaskExecFromUnix.second = 0

                        if(timeFromUnix.time == timeTaskExecFromUnix.time){
                            // Pairs are appended to the existing list. A time-card day with no
                            // matching execution adds nothing.
                            fragment.reportViewModel.timeCardsAndTasksExecuteTimeList.add(TimeCardsAndTaskExecutesModel(timeFromUnix.time.toString(), time.totalMins, timeTaskExec.totalMins, timeFromUnix))
                            break
                        }

                    }

                // These calls run only after pairing, so the charts read the completed list.
                fragment.setupTimeCardsAndTaskExecutesChartUI()
                fragment.setupTotalTimeCardsAndTaskExecutesChartUI()
                fragment.setupMembersTimeCards()
                fragment.setupMembersTaskExecs()

            }

            else -> {}

        }

    }
}
