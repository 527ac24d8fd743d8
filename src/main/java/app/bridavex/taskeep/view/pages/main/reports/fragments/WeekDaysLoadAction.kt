/*
 * Collects the week-days report for the selected user and task scope and logs each status. On a
 * success that carries a body, it draws the week-days activity chart through the fragment. The
 * call suspends until the view model's flow completes.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault

import timber.log.Timber

class WeekDaysLoadAction(private val fragment: MembersReportsFragment) {
    suspend operator fun invoke() {
        fragment.reportViewModel.getMemberTaskExecuteInWeekDaysReport(
            fragment.reportViewModel.selectedUser?.id.orDefault(),
            fragment.reportViewModel.reportBasedOnAllTasks
        ).collect {
            when (it.status) {
                Status.LOADING -> {
                    Timber.d("getMemberTaskExecuteInWeekDaysReport::LOADING")
                }
                Status.SUCCESS -> {
                    Timber.d("getMemberTaskExecuteInWeekDaysReport::SUCCESS")
                    // A success without a body leaves the chart as it was.
                    it.data?.data?.let { weekDaysModel -> fragment.setupActivityInWeekDaysChartUI(weekDaysModel) }
                }
                Status.ERROR -> {
                    Timber.d("getMemberTaskExecuteInWeekDaysReport::ERROR")
                }
                else -> {}
            }
        }
    }
}
