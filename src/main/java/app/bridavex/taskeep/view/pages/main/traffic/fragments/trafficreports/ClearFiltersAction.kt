/*
 * Clears every date bound and the member filter on the fragment, sets three view model fetch
 * flags, then reloads the data and redraws the filter row.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

internal class ClearFiltersAction(
    private val fragment: TrafficReportsFragment,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>
) : () -> Unit {

    override fun invoke() {
        fragment.filterDateFromDate = null
        fragment.filterDateFromDateTime = null
        fragment.filterDateToDate = null
        fragment.filterDateToDateTime = null
        fragment.filteredMembersList = ArrayList()

        // These flags are set before setupData so that the reload sees them.
        fragment.timeCardViewModel.fetchAllOtherUsersGroupedTimeCards = true
        fragment.timeCardViewModel.fetchOtherUsersTotalMins = true
        fragment.timeCardViewModel.fetchTimeCardInRunning = true

        fragment.setupData()

        fragment.setupFilterItemView()

        // The sheet is read from the shared holder only when this runs; if none has been stored
        // yet, nothing is dismissed.
        if (mainAlertBottomSheet.element != null)
            mainAlertBottomSheet.element?.dismiss()
    }
}
