/*
 * Handles each result status for one execute-time record and a chosen start and end. Loading puts
 * a spinner on the sheet's primary button. Success clears the fragment's period fields, sends an
 * edited copy of the record to the view model and dismisses the sheet. An error stops the spinner
 * and shows the response message on the parent view.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import saman.zamani.persiandate.PersianDate

/**
 * The sheet is read from the ObjectRef at each emission, so it can be set after this collector is
 * built; while it is null, the button and dismiss steps are skipped.
 */
class PeriodOfDoingDateCollector(
    private val dateSelectorBottomSheet: Ref.ObjectRef<DateSelectorBottomSheet?>,
    private val fragment: DetailMemberExecuteTimesFragment,
    private val executeTimeModel: ExecuteTimeModel,
    private val startPersianDate: PersianDate,
    private val endPersianDate: PersianDate
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(result: Result<ResponseModel<Void>>) {
        when (result.status) {
            Status.LOADING -> {
                dateSelectorBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }
            Status.SUCCESS -> {
                fragment.periodOfDoingDateFromDate = null
                fragment.tempPeriodOfDoingDateFromDate = null
                fragment.periodOfDoingDateFromDateTime = null
                fragment.tempPeriodOfDoingDateFromDateTime = null

                fragment.periodOfDoingDateToDate = null
                fragment.tempPeriodOfDoingDateToDate = null
                fragment.periodOfDoingDateToDateTime = null
                fragment.tempPeriodOfDoingDateToDateTime = null

                // The copy keeps every other field of the record. totalMin is the gap divided by
                // 1000 and then by 60, so a gap of 5,400,000 gives 90.0, and it turns negative if
                // the end is before the start.
                fragment.executeTimeViewModel.onViewEvent(
                    PagingViewEvents.Edit(
                        executeTimeModel.copy(
                            startAtUnix = startPersianDate.time,
                            endAtUnix = endPersianDate.time,
                            // duration in minutes
                            totalMin = (endPersianDate.time - startPersianDate.time).toDouble() / 1000 / 60
                        )
                    )
                )
                dateSelectorBottomSheet.element?.dismiss()
            }

            // The sheet stays open, and the fragment's period fields are kept.
            Status.ERROR -> {
                dateSelectorBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                fragment.binding?.parent?.showResponseError(
                    result.errorData?.message,
                    false
                )
            }

            else -> {}
        }
    }
}
