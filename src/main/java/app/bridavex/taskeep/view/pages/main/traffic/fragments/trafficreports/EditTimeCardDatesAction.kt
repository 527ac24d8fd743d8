/*
 * Closes the fragment's popup, seeds its edit date fields from the time card's check-in and
 * check-out times, then opens the edit date sheet for that card.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.model.TimeCardModel
import ir.bridavex.standardcomponent.utils.orDefault
import saman.zamani.persiandate.PersianDate

internal class EditTimeCardDatesAction(
    private val fragment: TrafficReportsFragment,
    private val timeCard: TimeCardModel
) : () -> Unit {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()

        // The date field and the time field of each bound start from the same timestamp.
        fragment.editDateFromDate = PersianDate(timeCard.checkinAtUnix)
        fragment.editDateFromDateTime = PersianDate(timeCard.checkinAtUnix)
        fragment.editDateToDate = PersianDate(timeCard.checkoutAtUnix)
        fragment.editDateToDateTime = PersianDate(timeCard.checkoutAtUnix)

        fragment.showEditDateSelectorBottomSheet(timeCard.id.orDefault())
    }
}
