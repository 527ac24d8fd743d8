/*
 * Closes the fragment's popup and opens a bottom sheet listing the chosen time card's activities.
 * The card id is passed through orDefault because it may be null.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import app.bridavex.taskeep.model.TimeCardModel
import app.bridavex.taskeep.view.bottomsheets.timecardactivities.TimeCardActivitiesBottomSheet

import ir.bridavex.standardcomponent.utils.orDefault

internal class ShowActivitiesAction(
    private val fragment: TimeCardsFragment,
    private val model: TimeCardModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        TimeCardActivitiesBottomSheet(model.id.orDefault())
            .show(fragment.requireActivity().supportFragmentManager, null)
    }
}
