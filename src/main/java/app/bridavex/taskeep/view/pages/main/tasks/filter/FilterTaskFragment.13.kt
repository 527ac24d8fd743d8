package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {

    /**
     * Nullable so the view can be released; calls through it use ?. and yield a null description
     * when no view exists.
     */
    private var binding: FragmentFilterTaskBinding? = null

    /**
     * Set on any submitted filter change, even when the submitted values equal the previous ones.
     */
    private var hasChanged = false

    private var lastModifiedDateFromDate: PersianDate? = null
    private var lastModifiedDateFromDateTime: PersianDate? = null
    private var lastModifiedDateToDate: PersianDate? = null
    private var lastModifiedDateToDateTime: PersianDate? = null

    /**
     * Working copies edited while the date-of-task-done sheets are open.
     */
    private var tempDateOfTaskDoneFromDate: PersianDate? = null
    private var tempDateOfTaskDoneFromDateTime: PersianDate? = null
    private var tempDateOfTaskDoneToDate: PersianDate? = null
    private var tempDateOfTaskDoneToDateTime: PersianDate? = null

    /**
     * Working copies for the last-modified sheets; null means no edit is in progress, and the
     * selector then seeds them from the applied values.
     */
    private var tempLastModifiedDateFromDate: PersianDate? = null
    private var tempLastModifiedDateFromDateTime: PersianDate? = null
    private var tempLastModifiedDateToDate: PersianDate? = null
    private var tempLastModifiedDateToDateTime: PersianDate? = null

    private fun showDateOfTaskDoneFromDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        // Use-now and disable both reopen this same picker rather than returning to the selector,
        // so the shown sheet is rebuilt from the current temp values; only submit writes
        // tempDateOfTaskDoneFromDate and goes back.
        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_date_of_task_done),
            desc = binding?.parent?.context?.createDescForFromDate(
                tempDateOfTaskDoneFromDate,
                tempDateOfTaskDoneFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            fromDate = tempDateOfTaskDoneFromDate,
            hasTime = true,
            calendarType = sharedPreferences.getCalendarType(),
            onUseNowListener = {
                datePickerBottomSheet?.dismiss()
                showDateOfTaskDoneFromDateDatePickerBottomSheet()
            },
            onDisableButtonListener = {
                datePickerBottomSheet?.dismiss()
                showDateOfTaskDoneFromDateDatePickerBottomSheet()
            },
            onSubmitListener = {
                tempDateOfTaskDoneFromDate = it
                datePickerBottomSheet?.dismiss()
                showDateOfTaskDoneSelectorBottomSheet()
            }
        )
        // The sheet is created before show() so the listeners above can dismiss it through the
        // captured variable; the variable is only null while the constructor runs, and the
        // listeners fire only after show.
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    private fun showDateOfTaskDoneToDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_date_of_task_done),
            desc = binding?.parent?.context?.createDescForToDate(
                tempDateOfTaskDoneToDate,
                tempDateOfTaskDoneToDateTime,
                sharedPreferences.getCalendarType()
            ),
            fromDate = tempDateOfTaskDoneToDate,
            hasTime = true,
            calendarType = sharedPreferences.getCalendarType(),
            onUseNowListener = {
                datePickerBottomSheet?.dismiss()
                showDateOfTaskDoneToDateDatePickerBottomSheet()
            },
            onDisableButtonListener = {
                datePickerBottomSheet?.dismiss()
                showDateOfTaskDoneToDateDatePickerBottomSheet()
            },
            onSubmitListener = {
                tempDateOfTaskDoneToDate = it
                datePickerBottomSheet?.dismiss()
                showDateOfTaskDoneSelectorBottomSheet()
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Edits live in the temp fields until submit; back discards them, so the applied lastModified
     * fields change only through onSubmitListener.
     */
    fun showLastModifiedDateSelectorBottomSheet() {
        // Start editing from copies of the applied values
        if (tempLastModifiedDateFromDate == null && lastModifiedDateFromDate != null) {
            // A new PersianDate is built from the timestamp so edits to the temp value never touch
            // the applied value; an existing temp value is kept, which preserves edits made in a
            // picker before returning here.
            tempLastModifiedDateFromDate = PersianDate(lastModifiedDateFromDate?.time)
        }
        if (tempLastModifiedDateFromDateTime == null && lastModifiedDateFromDateTime != null) {
            tempLastModifiedDateFromDateTime = PersianDate(lastModifiedDateFromDateTime?.time)
        }

        if (tempLastModifiedDateToDate == null && lastModifiedDateToDate != null) {
            tempLastModifiedDateToDate = PersianDate(lastModifiedDateToDate?.time)
        }
        if (tempLastModifiedDateToDateTime == null && lastModifiedDateToDateTime != null) {
            tempLastModifiedDateToDateTime = PersianDate(lastModifiedDateToDateTime?.time)
        }

        var dateSelectorBottomSheet: DateSelectorBottomSheet? = null
        // Every jump to a picker first stores all four values from the sheet into temp fields,
        // because the sheet is dismissed and later rebuilt from those fields when the picker
        // submits.
        dateSelectorBottomSheet = DateSelectorBottomSheet(
            title = getString(R.string.str_last_modified),
            fromDate = tempLastModifiedDateFromDate,
            fromDateTime = tempLastModifiedDateFromDateTime,
            toDate = tempLastModifiedDateToDate,
            toDateTime = tempLastModifiedDateToDateTime,
            isRequired = true,
            hasFromDate = true,
            hasToDate = true,
            hasTime = true,
            isTimeEditable = true,
            openToDatePicker = { fromDate, fromDateTime, toDate, toDateTime ->
                tempLastModifiedDateFromDate = fromDate
                tempLastModifiedDateFromDateTime = fromDateTime
                tempLastModifiedDateToDate = toDate
                tempLastModifiedDateToDateTime = toDateTime
                dateSelectorBottomSheet?.dismiss()
                showLastModifiedDateToDateDatePickerBottomSheet()
            },
            openFromDatePicker = { fromDate, fromDateTime, toDate, toDateTime ->
                tempLastModifiedDateFromDate = fromDate
                tempLastModifiedDateFromDateTime = fromDateTime
                tempLastModifiedDateToDate = toDate
                tempLastModifiedDateToDateTime = toDateTime
                dateSelectorBottomSheet?.dismiss()
                showLastModifiedDateFromDateDatePickerBottomSheet()
            },
            onSubmitListener = { fromDate, fromDateTime, toDate, toDateTime ->
                hasChanged = true

                lastModifiedDateFromDate = fromDate
                tempLastModifiedDateFromDate = null
                lastModifiedDateFromDateTime = fromDateTime
                tempLastModifiedDateFromDateTime = null
                lastModifiedDateToDate = toDate
                tempLastModifiedDateToDate = null
                lastModifiedDateToDateTime = toDateTime
                tempLastModifiedDateToDateTime = null

                dateSelectorBottomSheet?.dismiss()
                setupFilteredItemsView()
            },
            onBackPressListener = {
                tempLastModifiedDateFromDate = null
                tempLastModifiedDateFromDateTime = null
                tempLastModifiedDateToDate = null
                tempLastModifiedDateToDateTime = null
                dateSelectorBottomSheet?.dismiss()
            }
        )
        // Dismissing one sheet and showing another on the activity's fragment manager keeps only
        // one of these sheets open at a time.
        dateSelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The time field is passed only into the description, not to the picker; the picker submit
     * replaces just the date part, leaving tempLastModifiedDateFromDateTime as it was.
     */
    private fun showLastModifiedDateFromDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_last_modified),
            desc = binding?.parent?.context?.createDescForFromDate(
                tempLastModifiedDateFromDate,
                tempLastModifiedDateFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            fromDate = tempLastModifiedDateFromDate,
            hasTime = true,
            calendarType = sharedPreferences.getCalendarType(),
            onUseNowListener = {
                datePickerBottomSheet?.dismiss()
                showLastModifiedDateFromDateDatePickerBottomSheet()
            },
            onDisableButtonListener = {
                datePickerBottomSheet?.dismiss()
                showLastModifiedDateFromDateDatePickerBottomSheet()
            },
            onSubmitListener = {
                tempLastModifiedDateFromDate = it
                datePickerBottomSheet?.dismiss()
                showLastModifiedDateSelectorBottomSheet()
            }
        )
        // On submit control returns to the selector, whose copy-from-applied step is skipped
        // because the temp date is no longer null.
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Passed as fromDate because the picker takes a single starting date; here it holds the end of
     * the range.
     */
    private fun showLastModifiedDateToDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_last_modified),
            desc = binding?.parent?.context?.createDescForToDate(
                tempLastModifiedDateToDate,
                tempLastModifiedDateToDateTime,
                sharedPreferences.getCalendarType()
            ),
            fromDate = tempLastModifiedDateToDate,
            hasTime = true,
            calendarType = sharedPreferences.getCalendarType(),
            onUseNowListener = {
                datePickerBottomSheet?.dismiss()
                showLastModifiedDateToDateDatePickerBottomSheet()
            },
            onDisableButtonListener = {
                datePickerBottomSheet?.dismiss()
                showLastModifiedDateToDateDatePickerBottomSheet()
            },
            onSubmitListener = {
                tempLastModifiedDateToDate = it
                datePickerBottomSheet?.dismiss()
                showLastModifiedDateSelectorBottomSheet()
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Rebuilds every filter row from the current applied values, so a change to any one filter is
     * reflected across the whole view after submit.
     */
    private fun setupFilteredItemsView() {
        setupDoneStatusItemView()

        setupMainMembersItemView()

        setupTaskOwnerStatusItemView()

        setupStartDateItemView()

        setupPeriodOfDoingItemView()

        setupMaxTimeOfDoingItemView()

        setupProjectsItemView()

        setupSubTasksStatusItemView()

        setupDueDateItemView()

        setupTagsItemView()

        setupCostsItemView()

        setupProjectsFilters()
    }

}
