/*
 * Switches the events page to calendar view when it was not already in it. It stores a default
 * event time, rebuilds the view for the new type, reloads the data and always closes the popup.
 */
package app.bridavex.taskeep.view.pages.main.events

import app.bridavex.taskeep.constant.ShowTypeEnum

internal class ShowCalendarTypeAction(
    val previousShowType: ShowTypeEnum,
    val fragment: AllEventsFragment
) : () -> Unit {

    override fun invoke() {
        if (previousShowType != ShowTypeEnum.CALENDAR) {
            /*previous showType is not calendar*/
            fragment.eventViewModel.showEventTypeEnum = ShowTypeEnum.CALENDAR
            // Takes the date of the first selected day in the horizontal adapter's groups. It
            // falls back to the current time when there is no adapter, no list or no selected day.
            val selectedDefaultEventTimeUnix = fragment.horizontalGroupedDayAdapter?.currentList
                ?.firstOrNull { groupedDayModel ->
                    groupedDayModel.dayList.any { it.selected }
                }
                ?.let { groupedDayModel ->
                    groupedDayModel.dayList.firstOrNull { it.selected }
                }?.dateUnix ?: System.currentTimeMillis()
            fragment.eventViewModel.defaultEventTimeUnix = selectedDefaultEventTimeUnix
            fragment.setupTypeEnumView()
            fragment.setupData()
        }

        // The popup closes even when the view type did not change.
        fragment.popupComponent.dismissPopup()
    }
}
