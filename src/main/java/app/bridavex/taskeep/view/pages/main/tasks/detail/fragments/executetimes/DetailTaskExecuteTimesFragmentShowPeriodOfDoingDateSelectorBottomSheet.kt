/*
 * Handles the confirm callback of a period date selector. It merges the chosen start and end dates
 * with their optional times, sends the edit to the fragment's view model, and reacts to each
 * status the returned flow emits. The selector sheet is reached through a shared reference holder,
 * so this callback can drive the sheet's loading button and close it. On loading, the primary
 * button shows a spinner. On success, the fragment's period fields are cleared, an edited copy of
 * the execute time goes out as a paging edit event, and the sheet closes. On error, the button is
 * restored and the message is shown.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.model.body.EditExecuteTimeBodyModel
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

/**
 * Implements a four-argument function so an instance can be passed directly as the selector's
 * callback. The holder's element is read each time the callback runs, so it sees whatever sheet
 * the holder contains at that moment.
 */
class DetailTaskExecuteTimesFragmentShowPeriodOfDoingDateSelectorBottomSheet(private val dateSelectorBottomSheet: Ref.ObjectRef<DateSelectorBottomSheet?>, private val fragment: DetailTaskExecuteTimesFragment, private val executeTimeModel: ExecuteTimeModel) :
    Function4<PersianDate?, PersianDate?, PersianDate?, PersianDate?, Unit> {

    override fun invoke(selectedStartDate: PersianDate?, startTime: PersianDate?, selectedEndDate: PersianDate?, endTime: PersianDate?) {
        // A primary button that is already showing its loader means a request is in flight, so a
        // repeated tap does nothing. A missing sheet, binding or button counts as not loading
        // through orFalse.
        if (!dateSelectorBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
            // The request is launched only when the connectivity check passes. The parent view and
            // its context are passed to that check.
            if (isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent))
                // Running in the fragment's lifecycle scope ties the collection below to the
                // fragment's lifecycle.
                fragment.lifecycleScope.launch {
                    Timber.d("PersianDates:::: $selectedStartDate ::: $startTime ::: $selectedEndDate ::: $endTime")
                    // If either date is missing, nothing is sent. The two times alone are
                    // optional.
                    if (selectedStartDate != null && selectedEndDate != null) {

                        // Starts from a fresh PersianDate, copies only the Persian day, month and
                        // year from the chosen date, then takes the time of day from the separate
                        // time pick. For example, day D with a time of 09:30 becomes D at
                        // 09:30:00, and with no time it becomes D at 00:00:00.
                        val startAt = PersianDate().also { newDate ->
                            newDate.shDay = selectedStartDate.shDay
                            newDate.shMonth = selectedStartDate.shMonth
                            newDate.shYear = selectedStartDate.shYear

                            if (startTime != null) {
                                newDate.second = startTime.second
                                newDate.minute = startTime.minute
                                newDate.hour = startTime.hour
                            } else {
                                newDate.second = 0
                                newDate.minute = 0
                                newDate.hour = 0
                            }
                        }
                        // Built the same way as the start. With no end time, the end falls at
                        // 00:00:00 of the end day, so a same-day period with no times has zero
                        // length.
                        val endAt = PersianDate().also { newDate ->
                            newDate.shDay = selectedEndDate.shDay
                            newDate.shMonth = selectedEndDate.shMonth
                            newDate.shYear = selectedEndDate.shYear

                            if (endTime != null) {
                                newDate.second = endTime.second
                                newDate.minute = endTime.minute
                                newDate.hour = endTime.hour
                            } else {
                                newDate.second = 0
                                newDate.minute = 0
                                newDate.hour = 0
                            }

                        }
                        // A missing id falls back to orDefault's value. Both instants are
                        // converted by createGrgDateForService before being sent.
                        val bodyModel = EditExecuteTimeBodyModel(
                            id = executeTimeModel.id.orDefault(),
                            startAt = createGrgDateForService(startAt),
                            endAt = createGrgDateForService(endAt)
                        )
                        // collect suspends until the flow completes and handles each emitted
                        // status in order.
                        fragment.executeTimeViewModel.editExecuteTime(bodyModel).collect { result ->
                            when (result.status) {
                                Status.LOADING -> {
                                    dateSelectorBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)

                                }

                                Status.SUCCESS -> {
                                    // Clear the pending period selection once the edit is saved
                                    fragment.periodOfDoingDateFromDate = null
                                    fragment.tempPeriodOfDoingDateFromDate = null
                                    fragment.periodOfDoingDateFromDateTime = null
                                    fragment.tempPeriodOfDoingDateFromDateTime = null
                                    fragment.periodOfDoingDateToDate = null
                                    fragment.tempPeriodOfDoingDateToDate = null
                                    fragment.periodOfDoingDateToDateTime = null
                                    fragment.tempPeriodOfDoingDateToDateTime = null

                                    // Updates the list item locally from the request values.
                                    // startAtUnix and endAtUnix take the two PersianDate times,
                                    // and totalMin is their difference in minutes. For example,
                                    // instants 5,400,000 ms apart give 5400000 / 1000 / 60 = 90.0.
                                    fragment.executeTimeViewModel.onViewEvent(
                                        PagingViewEvents.Edit(
                                            executeTimeModel.copy(
                                                startAt = bodyModel.startAt,
                                                startAtUnix = startAt.time,
                                                endAt = bodyModel.endAt,
                                                endAtUnix = endAt.time,
                                                totalMin = (endAt.time - startAt.time).toDouble() / 1000 / 60,
                                                isEdited = true
                                            )
                                        )
                                    )
                                    dateSelectorBottomSheet.element?.dismiss()
                                }

                                Status.ERROR -> {
                                    // Turning the loader off lets the guard at the top accept a
                                    // retry.
                                    dateSelectorBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)

                                    fragment.binding?.parent?.showResponseError(result.errorData?.message, false)
                                }
                            }
                        }
                    }

                }
        }
    }
}
