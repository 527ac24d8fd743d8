/*
 * Closes the fragment's popup, then opens the activities sheet for the chosen time card on the
 * host activity's fragment manager.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.model.TimeCardModel
import app.bridavex.taskeep.view.bottomsheets.timecardactivities.TimeCardActivitiesBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault

internal class ShowTimeCardActivitiesAction(
    private val fragment: TrafficReportsFragment,
    private val timeCard: TimeCardModel
) : () -> Unit {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()

        // The sheet is added without a tag, so it cannot be looked up by tag later.
        TimeCardActivitiesBottomSheet(timeCard.id.orDefault()).show(
            fragment.requireActivity().supportFragmentManager,
            null
        )
    }
}
