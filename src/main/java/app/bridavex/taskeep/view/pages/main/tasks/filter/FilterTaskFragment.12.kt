package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {

    private var binding: FragmentFilterTaskBinding? = null
    /**
     * Set when a date range is confirmed, so later code can tell the filter differs from how it
     * was opened.
     */
    private var hasChanged = false
    private var createDateFromDate: PersianDate? = null
    private var createDateFromDateTime: PersianDate? = null
    private var createDateToDate: PersianDate? = null
    private var createDateToDateTime: PersianDate? = null
    private var dateOfTaskDoneFromDate: PersianDate? = null
    private var dateOfTaskDoneFromDateTime: PersianDate? = null
    private var dateOfTaskDoneToDate: PersianDate? = null
    private var dateOfTaskDoneToDateTime: PersianDate? = null
    /**
     * Each temp field is the in-progress copy of the matching applied field. It is seeded from the
     * applied value when a selector opens, and reset to null on confirm so the next opening
     * reseeds from the applied value.
     */
    private var tempCreateDateFromDate: PersianDate? = null
    private var tempCreateDateFromDateTime: PersianDate? = null
    private var tempCreateDateToDate: PersianDate? = null
    private var tempCreateDateToDateTime: PersianDate? = null
    private var tempDateOfTaskDoneFromDate: PersianDate? = null
    private var tempDateOfTaskDoneFromDateTime: PersianDate? = null
    private var tempDateOfTaskDoneToDate: PersianDate? = null
    private var tempDateOfTaskDoneToDateTime: PersianDate? = null
    /**
     * Pending value for the upper bound of max time of doing, held while the time picker is open;
     * only this field is read or written by the picker here.
     */
    private var tempEndMaxTimeOfDoingMin: Int? = null

    private fun showMaxTimeOfDoingToDateTimePickerBottomSheet() {
        // The sheet's own callbacks must dismiss it, but the instance does not exist yet when the
        // lambdas are written; the ObjectRef holder lets them reach it once element is assigned.
        val timePickerBottomSheet: Ref.ObjectRef<TimePickerBottomSheet?> = Ref.ObjectRef()
        timePickerBottomSheet.element = TimePickerBottomSheet(
            title = getString(R.string.str_to_time2),
            cancelListener = {
                timePickerBottomSheet.element?.dismiss()
                showMaxTimeOfDoingTimeSelectorBottomSheet()
            },
            dismissListener = {
                timePickerBottomSheet.element?.dismiss()
                showMaxTimeOfDoingTimeSelectorBottomSheet()
            },
            time = this@FilterTaskFragment.tempEndMaxTimeOfDoingMin,
            onPositiveClick = {
                this@FilterTaskFragment.tempEndMaxTimeOfDoingMin = it
                timePickerBottomSheet.element?.dismiss()
                showMaxTimeOfDoingTimeSelectorBottomSheet()
            }
        )
        // Shown on the activity's fragment manager with a null tag, like the other sheets here.
        timePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Opens the create-date range selector. The from and to sub-pickers dismiss this sheet and
     * call back here on confirm, cancel or dismiss, so the temp fields carry the selection between
     * sheets.
     */
    fun showCreateDateSelectorBottomSheet() {
        // Edit copies so the applied filter only changes once the selection is confirmed
        if (tempCreateDateFromDate == null && createDateFromDate != null)
            // Copies by timestamp rather than sharing the reference, so picker edits to the temp
            // value never touch the applied createDateFromDate. The null check keeps an
            // in-progress temp edit when this sheet is reopened from a sub-picker.
            tempCreateDateFromDate = PersianDate(createDateFromDate?.time)
        if (tempCreateDateFromDateTime == null && createDateFromDateTime != null)
            tempCreateDateFromDateTime = PersianDate(createDateFromDateTime?.time)
        if (tempCreateDateToDate == null && createDateToDate != null)
            tempCreateDateToDate = PersianDate(createDateToDate?.time)
        if (tempCreateDateToDateTime == null && createDateToDateTime != null)
            tempCreateDateToDateTime = PersianDate(createDateToDateTime?.time)

        val dateSelectorBottomSheet: Ref.ObjectRef<DateSelectorBottomSheet?> = Ref.ObjectRef()
        dateSelectorBottomSheet.element = DateSelectorBottomSheet(
            title = getString(R.string.str_create_date),
            fromDate = tempCreateDateFromDate,
            fromDateTime = tempCreateDateFromDateTime,
            toDate = tempCreateDateToDate,
            toDateTime = tempCreateDateToDateTime,
            hasFromDate = true,
            hasFromTime = true,
            hasTo = true,
            hasToDate = true,
            hasToTime = true,
            clearDate = {
                tempCreateDateFromDate = null
                tempCreateDateFromDateTime = null
                tempCreateDateToDate = null
                tempCreateDateToDateTime = null
                dateSelectorBottomSheet.element?.dismiss()
            },
            fromDateSelector = { fromDate, fromDateTime, toDate, toDateTime ->
                tempCreateDateFromDate = fromDate
                tempCreateDateFromDateTime = fromDateTime
                tempCreateDateToDate = toDate
                tempCreateDateToDateTime = toDateTime
                dateSelectorBottomSheet.element?.dismiss()
                showCreateFromDateDatePickerBottomSheet()
            },
            toDateSelector = { fromDate, fromDateTime, toDate, toDateTime ->
                tempCreateDateFromDate = fromDate
                tempCreateDateFromDateTime = fromDateTime
                tempCreateDateToDate = toDate
                tempCreateDateToDateTime = toDateTime
                dateSelectorBottomSheet.element?.dismiss()
                showCreateToDateDatePickerBottomSheet()
            },
            onPositiveClick = { fromDate, fromDateTime, toDate, toDateTime ->
                hasChanged = true

                createDateFromDate = fromDate
                tempCreateDateFromDate = null

                createDateFromDateTime = fromDateTime
                tempCreateDateFromDateTime = null

                createDateToDate = toDate
                tempCreateDateToDate = null

                createDateToDateTime = toDateTime
                tempCreateDateToDateTime = null

                dateSelectorBottomSheet.element?.dismiss()
                setupFilteredItemsView()
            }
        )
        dateSelectorBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Edits only the pending from-date. Every exit path reopens the range selector, so cancelling
     * here returns to the range sheet without losing the other pending values.
     */
    private fun showCreateFromDateDatePickerBottomSheet() {
        val datepickerFrom: Ref.ObjectRef<DatePickerBottomSheet?> = Ref.ObjectRef()
        datepickerFrom.element = DatePickerBottomSheet(
            title = getString(R.string.str_create_date),
            description = binding?.parent?.context?.run {
                MyKotlinExtension.createDescForFromDate(
                    this,
                    tempCreateDateFromDate,
                    tempCreateDateFromDateTime,
                    MyKotlinExtension.getCalendarType(getSharedPreferences())
                )
            },
            date = tempCreateDateFromDate,
            hasHour = true,
            calendarType = MyKotlinExtension.getCalendarType(getSharedPreferences()),
            cancelListener = {
                datepickerFrom.element?.dismiss()
                showCreateDateSelectorBottomSheet()
            },
            dismissListener = {
                datepickerFrom.element?.dismiss()
                showCreateDateSelectorBottomSheet()
            },
            onPositiveClick = {
                tempCreateDateFromDate = it
                datepickerFrom.element?.dismiss()
                showCreateDateSelectorBottomSheet()
            }
        )
        datepickerFrom.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Mirror of the from-date picker for the upper bound, writing only tempCreateDateToDate.
     */
    private fun showCreateToDateDatePickerBottomSheet() {
        val datepickerTo: Ref.ObjectRef<DatePickerBottomSheet?> = Ref.ObjectRef()
        datepickerTo.element = DatePickerBottomSheet(
            title = getString(R.string.str_create_date),
            description = binding?.parent?.context?.run {
                MyKotlinExtension.createDescForToDate(
                    this,
                    tempCreateDateToDate,
                    tempCreateDateToDateTime,
                    MyKotlinExtension.getCalendarType(getSharedPreferences())
                )
            },
            date = tempCreateDateToDate,
            hasHour = true,
            calendarType = MyKotlinExtension.getCalendarType(getSharedPreferences()),
            cancelListener = {
                datepickerTo.element?.dismiss()
                showCreateDateSelectorBottomSheet()
            },
            dismissListener = {
                datepickerTo.element?.dismiss()
                showCreateDateSelectorBottomSheet()
            },
            onPositiveClick = {
                tempCreateDateToDate = it
                datepickerTo.element?.dismiss()
                showCreateDateSelectorBottomSheet()
            }
        )
        datepickerTo.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Same flow as the create-date selector, applied to the date-of-task-done range with its own
     * applied and temp fields.
     */
    fun showDateOfTaskDoneSelectorBottomSheet() {
        // Edit copies so the applied filter only changes once the selection is confirmed
        if (tempDateOfTaskDoneFromDate == null && dateOfTaskDoneFromDate != null)
            tempDateOfTaskDoneFromDate =
                PersianDate(dateOfTaskDoneFromDate?.time)
        if (tempDateOfTaskDoneFromDateTime == null && dateOfTaskDoneFromDateTime != null)
            tempDateOfTaskDoneFromDateTime =
                PersianDate(dateOfTaskDoneFromDateTime?.time)
        if (tempDateOfTaskDoneToDate == null && dateOfTaskDoneToDate != null)
            tempDateOfTaskDoneToDate =
                PersianDate(dateOfTaskDoneToDate?.time)
        if (tempDateOfTaskDoneToDateTime == null && dateOfTaskDoneToDateTime != null)
            tempDateOfTaskDoneToDateTime =
                PersianDate(dateOfTaskDoneToDateTime?.time)

        val dateSelectorBottomSheet: Ref.ObjectRef<DateSelectorBottomSheet?> = Ref.ObjectRef()
        dateSelectorBottomSheet.element = DateSelectorBottomSheet(
            title = getString(R.string.str_date_of_task_done),
            fromDate = tempDateOfTaskDoneFromDate,
            fromDateTime = tempDateOfTaskDoneFromDateTime,
            toDate = tempDateOfTaskDoneToDate,
            toDateTime = tempDateOfTaskDoneToDateTime,
            hasFromDate = true,
            hasFromTime = true,
            hasTo = true,
            hasToDate = true,
            hasToTime = true,
            clearDate = {
                tempDateOfTaskDoneFromDate = null
                tempDateOfTaskDoneFromDateTime = null
                tempDateOfTaskDoneToDate = null
                tempDateOfTaskDoneToDateTime = null
                dateSelectorBottomSheet.element?.dismiss()
            },
            fromDateSelector = { fromDate, fromDateTime, toDate, toDateTime ->
                tempDateOfTaskDoneFromDate = fromDate
                tempDateOfTaskDoneFromDateTime = fromDateTime
                tempDateOfTaskDoneToDate = toDate
                tempDateOfTaskDoneToDateTime = toDateTime
                dateSelectorBottomSheet.element?.dismiss()
                showDateOfTaskDoneFromDateDatePickerBottomSheet()
            },
            toDateSelector = { fromDate, fromDateTime, toDate, toDateTime ->
                tempDateOfTaskDoneFromDate = fromDate
                tempDateOfTaskDoneFromDateTime = fromDateTime
                tempDateOfTaskDoneToDate = toDate
                tempDateOfTaskDoneToDateTime = toDateTime
                dateSelectorBottomSheet.element?.dismiss()
                showDateOfTaskDoneToDateDatePickerBottomSheet()
            },
            onPositiveClick = { fromDate, fromDateTime, toDate, toDateTime ->
                hasChanged = true

                dateOfTaskDoneFromDate = fromDate
                tempDateOfTaskDoneFromDate = null

                dateOfTaskDoneFromDateTime = fromDateTime
                tempDateOfTaskDoneFromDateTime = null

                dateOfTaskDoneToDate = toDate
                tempDateOfTaskDoneToDate = null

                dateOfTaskDoneToDateTime = toDateTime
                tempDateOfTaskDoneToDateTime = null

                dateSelectorBottomSheet.element?.dismiss()
                setupFilteredItemsView()
            }
        )
        dateSelectorBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

}
