/*
 * Resets the time card date filters and asks for a full reload. It clears both date range ends,
 * sets the view model's three fetch flags, then reloads data and the filter chip view. Last, it
 * dismisses the alert sheet if the shared holder has one.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

/**
 * The sheet arrives through a holder, so the action reads whatever sheet is stored there when it
 * runs.
 */
internal class ResetFiltersAction(
    private val fragment: TimeCardsFragment,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>
) : () -> Unit {
    override fun invoke() {
        fragment.filterDateFromDate = null
        fragment.filterDateFromDateTime = null
        fragment.filterDateToDate = null
        fragment.filterDateToDateTime = null
        // These flags are set before setupData runs, so the reload it starts sees them.
        fragment.timeCardViewModel.fetchAllGroupedTimeCards = true
        fragment.timeCardViewModel.fetchTimeCardInRunning = true
        fragment.timeCardViewModel.fetchTotalMins = true
        fragment.setupData()
        fragment.setupFilterItemView()
        if (mainAlertBottomSheet.element != null) {
            mainAlertBottomSheet.element?.dismiss()
        }
    }
}
