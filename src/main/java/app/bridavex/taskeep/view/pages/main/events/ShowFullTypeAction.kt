/*
 * Switches the events page to full view when it is not already in it. It resets the default event
 * time to now, rebuilds the view and reloads the data, then always closes the popup.
 */
package app.bridavex.taskeep.view.pages.main.events

import app.bridavex.taskeep.constant.ShowTypeEnum

internal class ShowFullTypeAction(
    val previousShowType: ShowTypeEnum,
    val fragment: AllEventsFragment
) : () -> Unit {

    override fun invoke() {
        if (previousShowType != ShowTypeEnum.FULL) {
            fragment.eventViewModel.showEventTypeEnum = ShowTypeEnum.FULL
            // Full view has no selected day, so the default time is simply the current moment.
            fragment.eventViewModel.defaultEventTimeUnix = System.currentTimeMillis()
            fragment.setupTypeEnumView()
            fragment.setupData()
        }

        fragment.popupComponent.dismissPopup()
    }
}
