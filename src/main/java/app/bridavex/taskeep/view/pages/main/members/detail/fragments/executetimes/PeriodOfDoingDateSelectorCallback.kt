/*
 * Turns the four values from the period selector into start and end date-times and sends them to
 * the view model as an edit of this execute time. The result flow is collected with a
 * PeriodOfDoingDateCollector. Nothing is sent while the selector's primary button shows loading or
 * when the network check fails. Dates come from the date arguments and clock fields from the time
 * arguments. A missing time becomes 00:00:00, and a missing date cancels the edit.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.model.body.EditExecuteTimeBodyModel
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet

import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

class PeriodOfDoingDateSelectorCallback(
    private val dateSelectorBottomSheet: Ref.ObjectRef<DateSelectorBottomSheet?>,
    private val fragment: DetailMemberExecuteTimesFragment,
    private val executeTimeModel: ExecuteTimeModel
) : (PersianDate?, PersianDate?, PersianDate?, PersianDate?) -> Unit {
    override fun invoke(
        fromDate: PersianDate?,
        fromTime: PersianDate?,
        toDate: PersianDate?,
        toTime: PersianDate?
    ) {
        // This check skips the request while the primary button reports loading, so repeated taps
        // during a pending edit send nothing more.
        if (!dateSelectorBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading
                .orFalse()
        ) {
            if (fragment.binding?.parent?.context.isNetworkConnected(
                    true,
                    fragment.binding?.parent
                )
            ) {
                fragment.lifecycleScope.launch {
                    // Both values start as new PersianDate objects, and the steps below overwrite
                    // their day, month, year, hour, minute and second.
                    val fromDateTime = PersianDate()
                    val toDateTime = PersianDate()

                    Timber.d("PersianDates:::: $fromDate ::: $fromTime ::: $toDate ::: $toTime")

                    // Either missing date ends the coroutine before any request, and the selector
                    // stays as it is.
                    if (fromDate == null || toDate == null) return@launch

                    // Only the Persian calendar fields are copied. For example, fromDate 1402/5/10
                    // with fromTime 14:30:15 yields 1402/5/10 14:30:15.
                    fromDateTime.shDay = fromDate.shDay
                    fromDateTime.shMonth = fromDate.shMonth
                    fromDateTime.shYear = fromDate.shYear

                    if (fromTime != null) {
                        fromDateTime.second = fromTime.second
                        fromDateTime.minute = fromTime.minute
                        fromDateTime.hour = fromTime.hour
                    } else {
                        // Without a start time, the start falls at midnight of the chosen day.
                        fromDateTime.second = 0
                        fromDateTime.minute = 0
                        fromDateTime.hour = 0
                    }

                    toDateTime.shDay = toDate.shDay
                    toDateTime.shMonth = toDate.shMonth
                    toDateTime.shYear = toDate.shYear

                    if (toTime != null) {
                        toDateTime.second = toTime.second
                        toDateTime.minute = toTime.minute
                        toDateTime.hour = toTime.hour
                    } else {
                        // An end date with no time likewise becomes midnight, so a same-day period
                        // without times has equal start and end.
                        toDateTime.second = 0
                        toDateTime.minute = 0
                        toDateTime.hour = 0
                    }

                    // send to server
                    val body = EditExecuteTimeBodyModel(
                        executeTimeModel.id.orDefault(),
                        fromDateTime.createGrgDateForService(),
                        toDateTime.createGrgDateForService()
                    )
                    // The collector gets the built date-times together with the sheet holder,
                    // fragment and model to handle the server's response.
                    fragment.executeTimeViewModel.editExecuteTime(body)
                        .collect(
                            PeriodOfDoingDateCollector(
                                dateSelectorBottomSheet,
                                fragment,
                                executeTimeModel,
                                fromDateTime,
                                toDateTime
                            )
                        )
                }
            }
        }
    }
}
