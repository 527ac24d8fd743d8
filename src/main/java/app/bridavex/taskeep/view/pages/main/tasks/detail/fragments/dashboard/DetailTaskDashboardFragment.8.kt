package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createTaskBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class DetailTaskDashboardFragment : Fragment() {

    //region Variables

    private var binding: FragmentDetailTaskDashboardBinding? = null

    /**
     * Passed into createTaskBodyModel so that an update sends the same parent id.
     */
    private var parentTaskId: String? = null

    /**
     * These fields hold the period while the user moves between the selector and the date pickers.
     * Submit and clear reset them to null, so the next opening reseeds them from the task.
     */
    private var tempPeriodOfDoingDateFromDate: PersianDate? = null
    private var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
    private var tempPeriodOfDoingDateToDate: PersianDate? = null
    private var tempPeriodOfDoingDateToDateTime: PersianDate? = null

    //endregion

    private fun showPeriodOfDoingDateSelectorBottomSheet() {
        // Each temp field is seeded from the task only while it is still null, so a value picked
        // in a child sheet survives reopening this selector instead of being overwritten by the
        // saved task.
        if (tempPeriodOfDoingDateFromDate == null && taskViewModel.selectedTaskModelLiveData.value?.startAtUnix != null)
            tempPeriodOfDoingDateFromDate =
                PersianDate(taskViewModel.selectedTaskModelLiveData.value?.startAtUnix)
        // Date and time are both built from the same startAtUnix; the selector reads the day from
        // one and the clock from the other.
        if (tempPeriodOfDoingDateFromDateTime == null && taskViewModel.selectedTaskModelLiveData.value?.startAtUnix != null)
            tempPeriodOfDoingDateFromDateTime =
                PersianDate(taskViewModel.selectedTaskModelLiveData.value?.startAtUnix)
        if (tempPeriodOfDoingDateToDate == null && taskViewModel.selectedTaskModelLiveData.value?.endAtUnix != null)
            tempPeriodOfDoingDateToDate =
                PersianDate(taskViewModel.selectedTaskModelLiveData.value?.endAtUnix)
        if (tempPeriodOfDoingDateToDateTime == null && taskViewModel.selectedTaskModelLiveData.value?.endAtUnix != null)
            tempPeriodOfDoingDateToDateTime =
                PersianDate(taskViewModel.selectedTaskModelLiveData.value?.endAtUnix)

        // The sheet is created before its callbacks run, so the callbacks reach it through this
        // holder to dismiss it.
        @Suppress("UnnecessaryVariable") val nullableRef =
            Ref.ObjectRef<DateSelectorBottomSheet?>()
        nullableRef.element = DateSelectorBottomSheet(
            title = getString(R.string.str_period_of_doing),
            fromDate = tempPeriodOfDoingDateFromDate,
            fromDateTime = tempPeriodOfDoingDateFromDateTime,
            toDate = tempPeriodOfDoingDateToDate,
            toDateTime = tempPeriodOfDoingDateToDateTime,
            hasFromDate = true,
            hasFromDateTime = true,
            hasToDate = true,
            hasToDateTime = true,
            hasClearButton = true,
            onSubmit = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = null
                tempPeriodOfDoingDateFromDateTime = null
                tempPeriodOfDoingDateToDate = null
                tempPeriodOfDoingDateToDateTime = null

                nullableRef.element?.dismiss()

                // A date without a picked time starts at midnight
                var startAt: String? = null
                if (fromDate != null) {
                    // Without a picked time the date is pinned to midnight, so startAt never
                    // carries the clock fields the date object happened to hold.
                    if (fromDateTime == null) {
                        fromDate.second = 0
                        fromDate.minute = 0
                        fromDate.hour = 0
                    } else {
                        // Only second, minute and hour are copied from the time picker; the day
                        // always comes from fromDate. Missing parts fall back through orDefault.
                        fromDate.second = fromDateTime.second.orDefault()
                        fromDate.minute = fromDateTime.minute.orDefault()
                        fromDate.hour = fromDateTime.hour.orDefault()
                    }
                    startAt = fromDate.createGrgDateForService()
                }

                var endAt: String? = null
                if (toDate != null) {
                    // The end date follows the same rule as the start: no picked time means
                    // midnight of that day.
                    if (toDateTime == null) {
                        toDate.second = 0
                        toDate.minute = 0
                        toDate.hour = 0
                    } else {
                        toDate.second = toDateTime.second.orDefault()
                        toDate.minute = toDateTime.minute.orDefault()
                        toDate.hour = toDateTime.hour.orDefault()
                    }
                    endAt = toDate.createGrgDateForService()
                }

                val requestBody = taskViewModel.selectedTaskModelLiveData.value?.copy(
                    startAt = startAt,
                    endAt = endAt
                ).createTaskBodyModel(parentTaskId = parentTaskId)

                if (requireActivity().isNetworkConnected(true, binding?.nestedParent)) {
                    // The request only starts when isNetworkConnected passes; otherwise the typed
                    // period is discarded, since the temp fields were already cleared above.
                    lifecycleScope.launch {
                        updateTaskPeriod(
                            requestBody, fromDate, startAt, toDate, endAt
                        )
                    }
                }
            },
            onShowFromDatePicker = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                nullableRef.element?.dismiss()
                showPeriodOfDoingFromDateDatePickerBottomSheet()
            },
            onShowToDatePicker = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                nullableRef.element?.dismiss()
                showPeriodOfDoingToDateDatePickerBottomSheet()
            },
            onClear = {
                tempPeriodOfDoingDateFromDate = null
                tempPeriodOfDoingDateFromDateTime = null
                tempPeriodOfDoingDateToDate = null
                tempPeriodOfDoingDateToDateTime = null
                nullableRef.element?.dismiss()
            })

        // The holder was just filled, so the safe call always shows the sheet here.
        nullableRef.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Picking a date here writes only the date field; the time field is kept and cleared only on
     * cancel.
     */
    private fun showPeriodOfDoingFromDateDatePickerBottomSheet() {
        @Suppress("UnnecessaryVariable") val nullableRef =
            Ref.ObjectRef<DatePickerBottomSheet?>()
        nullableRef.element = DatePickerBottomSheet(
            title = getString(R.string.str_period_of_doing),
            desc = createDescForFromDate(
                requireActivity(),
                this.tempPeriodOfDoingDateFromDate,
                tempPeriodOfDoingDateFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            selectedDate = tempPeriodOfDoingDateFromDate,
            showTime = true,
            calendarType = sharedPreferences.getCalendarType(),
            onBackPress = { pDate ->
                this.tempPeriodOfDoingDateFromDate = pDate
                nullableRef.element?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet()
            },
            onCancel = {
                this.tempPeriodOfDoingDateFromDate = null
                this.tempPeriodOfDoingDateFromDateTime = null
                nullableRef.element?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet()
            }
        ) { pDate ->
            this.tempPeriodOfDoingDateFromDate = pDate
            // Dismissing before reopening the selector keeps a single sheet on screen; the
            // selector reads the temp fields that were just updated.
            nullableRef.element?.dismiss()
            showPeriodOfDoingDateSelectorBottomSheet()
        }

        nullableRef.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * This mirrors the start date picker, but works on the end fields.
     */
    private fun showPeriodOfDoingToDateDatePickerBottomSheet() {
        @Suppress("UnnecessaryVariable") val nullableRef =
            Ref.ObjectRef<DatePickerBottomSheet?>()
        nullableRef.element = DatePickerBottomSheet(
            title = getString(R.string.str_period_of_doing),
            desc = createDescForToDate(
                requireActivity(),
                this.tempPeriodOfDoingDateToDate,
                tempPeriodOfDoingDateToDateTime,
                sharedPreferences.getCalendarType()
            ),
            selectedDate = tempPeriodOfDoingDateToDate,
            showTime = true,
            calendarType = sharedPreferences.getCalendarType(),
            onBackPress = { pDate ->
                this.tempPeriodOfDoingDateToDate = pDate
                nullableRef.element?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet()
            },
            onCancel = {
                this.tempPeriodOfDoingDateToDate = null
                this.tempPeriodOfDoingDateToDateTime = null
                nullableRef.element?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet()
            }
        ) { pDate ->
            this.tempPeriodOfDoingDateToDate = pDate
            // Dismissing before reopening the selector keeps a single sheet on screen; the new end
            // date is read back from the temp field.
            nullableRef.element?.dismiss()
            showPeriodOfDoingDateSelectorBottomSheet()
        }

        nullableRef.element?.show(requireActivity().supportFragmentManager, null)
    }
}
