/*
 * Requests the week-days report for the selected member and passes each emission to an
 * ActivityInWeekDaysCollector for this fragment.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import ir.bridavex.standardcomponent.utils.orDefault

internal class ActivityInWeekDaysLoader(
    private val fragment: DetailMemberChartsFragment
) {

    /**
     * Suspends until the report flow completes, because collect returns only then.
     */
    suspend fun load() {
        fragment.run {
            reportViewModel.getMemberTaskExecuteInWeekDaysReport(
                memberId = memberViewModel.selectedMemberModelLiveData.value?.id.orDefault(),
                isContainArchived = reportViewModel.reportBasedOnAllTasks
            ).collect(ActivityInWeekDaysCollector(fragment = this))
        }
    }
}
