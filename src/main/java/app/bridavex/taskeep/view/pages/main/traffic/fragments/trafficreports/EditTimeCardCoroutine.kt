/*
 * Builds the check-in and check-out moments for one time card from the fragment's edit fields and
 * rejects a range that ends before it starts. Otherwise it sends the edit and hands each result to
 * EditDateResultCollector. Calling it suspends until the edit flow finishes.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.EditTimeCardBodyModel
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet

import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

internal class EditTimeCardCoroutine constructor(
    private val fragment: TrafficReportsFragment,
    private val timeCardId: String,
    private val dateSelectorBottomSheet: Ref.ObjectRef<DateSelectorBottomSheet?>
) {
    suspend operator fun invoke() {
        // With a start day set, the time comes from editDateFromDateTime or is midnight; without
        // one, the start is the first day of the current month at 00:00:00.
        val startDate: PersianDate =
            if (fragment.editDateFromDate != null) PersianDate().apply {
                shDay = fragment.editDateFromDate?.shDay.orDefault()
                shMonth = fragment.editDateFromDate?.shMonth.orDefault()
                shYear = fragment.editDateFromDate?.shYear.orDefault()

                if (fragment.editDateFromDateTime != null) {
                    second = fragment.editDateFromDateTime?.second.orDefault()
                    minute = fragment.editDateFromDateTime?.minute.orDefault()
                    hour = fragment.editDateFromDateTime?.hour.orDefault()
                } else {
                    second = 0
                    minute = 0
                    hour = 0
                }
            }
            else
                PersianDate().apply {
                    shDay = 1
                    second = 0
                    minute = 0
                    hour = 0
                }

        // An end day without a time becomes 00:00:00 of that day; with no end day at all, the end
        // is today at 23:59:59.
        val endDate: PersianDate =
            if (fragment.editDateToDate != null) PersianDate().apply {
                shDay = fragment.editDateToDate?.shDay.orDefault()
                shMonth = fragment.editDateToDate?.shMonth.orDefault()
                shYear = fragment.editDateToDate?.shYear.orDefault()

                if (fragment.editDateToDateTime != null) {
                    second = fragment.editDateToDateTime?.second.orDefault()
                    minute = fragment.editDateToDateTime?.minute.orDefault()
                    hour = fragment.editDateToDateTime?.hour.orDefault()
                } else {
                    second = 0
                    minute = 0
                    hour = 0
                }
            }
            else
                PersianDate().apply {
                    second = 59
                    minute = 59
                    hour = 23
                }

        // For example, a start on day 10 at 14:00 and an end on day 10 with no time give an end of
        // 00:00, which is earlier, so a toast is shown and nothing is sent.
        if (endDate.time < startDate.time) {
            fragment.requireActivity()
                .showToast(fragment.getString(R.string.str_end_date_must_not_be_before_start_date))
            return
        }

        // Both moments are converted with createGrgDateForService before sending, and the bottom
        // sheet reference is passed on so the collector can update and close the sheet.
        fragment.timeCardViewModel
            .editTimeCard(
                EditTimeCardBodyModel(
                    id = timeCardId,
                    checkinAt = startDate.createGrgDateForService(),
                    checkoutAt = endDate.createGrgDateForService()
                )
            )
            .collect(EditDateResultCollector(dateSelectorBottomSheet, fragment))
    }
}
