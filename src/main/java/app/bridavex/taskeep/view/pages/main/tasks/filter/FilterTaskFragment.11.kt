package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.view.bottomsheets.timeselector.TimeSelectorBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import ir.bridavex.standardcomponent.utils.showToast
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {

    /**
     * The binding is null when no view exists, which is why it is read with safe calls.
     */
    private var binding: FragmentFilterTaskBinding? = null
    private var periodOfDoingDateFromDate: PersianDate? = null
    // Temp values hold unsaved picks while switching between the selector and picker sheets
    private var tempPeriodOfDoingDateFromDate: PersianDate? = null
    private var periodOfDoingDateFromDateTime: PersianDate? = null
    private var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
    private var periodOfDoingDateToDate: PersianDate? = null
    private var tempPeriodOfDoingDateToDate: PersianDate? = null
    private var periodOfDoingDateToDateTime: PersianDate? = null
    private var tempPeriodOfDoingDateToDateTime: PersianDate? = null
    private var startMaxTimeOfDoingMin: Int? = null
    private var tempStartMaxTimeOfDoingMin: Int? = null
    private var endMaxTimeOfDoingMin: Int? = null
    private var tempEndMaxTimeOfDoingMin: Int? = null
    /**
     * Set on every accepted apply, even if the values did not change; a cancel never sets it.
     */
    private var hasChanged: Boolean = false

    private fun showMaxTimeOfDoingFromDateTimePickerBottomSheet() {
        var timePickerBottomSheet: TimePickerBottomSheet? = null
        // The sheet variable is declared first and assigned here so the callbacks can refer to the
        // sheet and dismiss it; they run only after show, when it is already set.
        timePickerBottomSheet = TimePickerBottomSheet(
            title = getString(R.string.str_from_time2),
            minTimeInMinute = tempStartMaxTimeOfDoingMin,
            onCancel = {
                timePickerBottomSheet?.dismiss()
            },
            onReselect = {
                timePickerBottomSheet?.dismiss()
                showMaxTimeOfDoingTimeSelectorBottomSheet()
            }
        ) {
            // The pick is saved only as a draft. It becomes the applied start time only if the
            // range sheet's apply is accepted.
            tempStartMaxTimeOfDoingMin = it
            timePickerBottomSheet?.dismiss()
            // Reopening the range sheet keeps this new draft, because seeding skips any draft that
            // is not null.
            showMaxTimeOfDoingTimeSelectorBottomSheet()
        }
        timePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    private fun showMaxTimeOfDoingTimeSelectorBottomSheet() {
        // Seed the draft from the applied value only when no draft exists, so a start time picked
        // in the time picker and handed back here is not overwritten by the saved one.
        tempStartMaxTimeOfDoingMin ?: startMaxTimeOfDoingMin?.also {
            tempStartMaxTimeOfDoingMin = it
        }
        tempEndMaxTimeOfDoingMin ?: endMaxTimeOfDoingMin?.also {
            tempEndMaxTimeOfDoingMin = it
        }
        var timeSelectorBottomSheet: TimeSelectorBottomSheet? = null
        timeSelectorBottomSheet = TimeSelectorBottomSheet(
            title = getString(R.string.str_max_time_of_doing),
            startTimeInMinute = tempStartMaxTimeOfDoingMin,
            endTimeInMinute = tempEndMaxTimeOfDoingMin,
            onApply = { startMinute, endMinute ->
                hasChanged = true
                if (startMinute == null || endMinute == null || startMinute <= endMinute) {
                    startMaxTimeOfDoingMin = startMinute
                    // Drafts are cleared after applying so the next open seeds from the applied
                    // values again.
                    tempStartMaxTimeOfDoingMin = null
                    endMaxTimeOfDoingMin = endMinute
                    tempEndMaxTimeOfDoingMin = null
                    timeSelectorBottomSheet?.dismiss()
                    setupFilteredItemsView()
                } else {
                    // On rejection the sheet stays open and the drafts are left as they were, so
                    // the user can correct the range.
                    requireActivity().showToast(getString(R.string.str_value_of_max_must_not_be_lower_than_min_value))
                }
            },
            onCancel = {
                tempStartMaxTimeOfDoingMin = null
                tempEndMaxTimeOfDoingMin = null
                timeSelectorBottomSheet?.dismiss()
            },
            onReselectStartTime = { startMinute, endMinute ->
                tempStartMaxTimeOfDoingMin = startMinute
                tempEndMaxTimeOfDoingMin = endMinute
                timeSelectorBottomSheet?.dismiss()
                showMaxTimeOfDoingFromDateTimePickerBottomSheet()
            },
            onReselectEndTime = { startMinute, endMinute ->
                tempStartMaxTimeOfDoingMin = startMinute
                tempEndMaxTimeOfDoingMin = endMinute
                timeSelectorBottomSheet?.dismiss()
                showMaxTimeOfDoingToDateTimePickerBottomSheet()
            }
        )
        timeSelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    private fun showPeriodOfDoingDateSelectorBottomSheet() {
        // When a draft already exists, it is kept because the user is returning from a date picker
        // with an unsaved pick; the applied value is used only for a fresh open.
        tempPeriodOfDoingDateFromDate
            ?: periodOfDoingDateFromDate?.also { tempPeriodOfDoingDateFromDate = PersianDate(it.time) }
        tempPeriodOfDoingDateFromDateTime
            ?: periodOfDoingDateFromDateTime?.also { tempPeriodOfDoingDateFromDateTime = PersianDate(it.time) }
        tempPeriodOfDoingDateToDate ?: periodOfDoingDateToDate?.also { tempPeriodOfDoingDateToDate = PersianDate(it.time) }
        tempPeriodOfDoingDateToDateTime
            ?: periodOfDoingDateToDateTime?.also { tempPeriodOfDoingDateToDateTime = PersianDate(it.time) }
        var dateSelectorBottomSheet: DateSelectorBottomSheet? = null
        dateSelectorBottomSheet = DateSelectorBottomSheet(
            title = getString(R.string.str_due_date),
            fromDatePersian = tempPeriodOfDoingDateFromDate,
            fromDateTimePersian = tempPeriodOfDoingDateFromDateTime,
            toDatePersian = tempPeriodOfDoingDateToDate,
            toDateTimePersian = tempPeriodOfDoingDateToDateTime,
            allowMissingDate = true,
            allowMissingDateTime = true,
            allowMissingTime = true,
            showFromDate = true,
            showToDate = true,
            showTime = true,
            onApply = { fromDate, fromDateTime, toDate, toDateTime ->
                hasChanged = true
                periodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDate = null
                periodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateFromDateTime = null
                periodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDate = null
                periodOfDoingDateToDateTime = toDateTime
                tempPeriodOfDoingDateToDateTime = null
                dateSelectorBottomSheet?.dismiss()
                setupFilteredItemsView()
            },
            onCancel = {
                tempPeriodOfDoingDateFromDate = null
                tempPeriodOfDoingDateFromDateTime = null
                tempPeriodOfDoingDateToDate = null
                tempPeriodOfDoingDateToDateTime = null
                dateSelectorBottomSheet?.dismiss()
            },
            onReselectFromDate = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime
                dateSelectorBottomSheet?.dismiss()
                showPeriodOfDoingFromDateDatePickerBottomSheet()
            },
            onReselectToDate = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime
                dateSelectorBottomSheet?.dismiss()
                showPeriodOfDoingToDateDatePickerBottomSheet()
            }
        )
        dateSelectorBottomSheet.show(
            requireActivity().supportFragmentManager,
            null
        )
    }

    /**
     * Picks the start date into the draft only. Every way out of this picker, including cancel,
     * returns to the range sheet, which then shows the current drafts.
     */
    private fun showPeriodOfDoingFromDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_period_of_doing),
            description = binding?.parent?.context?.createDescForFromDate(
                fromDatePersian = tempPeriodOfDoingDateFromDate,
                fromDateTimePersian = tempPeriodOfDoingDateFromDateTime,
                calendarType = sharedPreferences.getCalendarType()
            ),
            datePersian = tempPeriodOfDoingDateFromDate,
            isClearable = true,
            calendarType = sharedPreferences.getCalendarType(),
            onReselect = {
                tempPeriodOfDoingDateFromDate = it
                datePickerBottomSheet?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet()
            },
            onCancel = {
                datePickerBottomSheet?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet()
            }
        ) {
            tempPeriodOfDoingDateFromDate = it
            datePickerBottomSheet?.dismiss()
            showPeriodOfDoingDateSelectorBottomSheet()
        }
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Works like the start picker but edits only the end date draft. The from and to drafts are
     * separate, so their order is not checked here.
     */
    private fun showPeriodOfDoingToDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_period_of_doing),
            description = binding?.parent?.context?.createDescForToDate(
                toDatePersian = tempPeriodOfDoingDateToDate,
                toDateTimePersian = tempPeriodOfDoingDateToDateTime,
                calendarType = sharedPreferences.getCalendarType()
            ),
            datePersian = tempPeriodOfDoingDateToDate,
            isClearable = true,
            calendarType = sharedPreferences.getCalendarType(),
            onReselect = {
                tempPeriodOfDoingDateToDate = it
                datePickerBottomSheet?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet()
            },
            onCancel = {
                datePickerBottomSheet?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet()
            }
        ) {
            tempPeriodOfDoingDateToDate = it
            datePickerBottomSheet?.dismiss()
            showPeriodOfDoingDateSelectorBottomSheet()
        }
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }
}
