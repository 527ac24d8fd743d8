/*
 * Runs a screen for requesting leave from work. The user first picks a leave type. Hourly leave is
 * one day with a start and an end clock time. Daily leave is a from/to date range with optional
 * times. Each choice is made through a chain of bottom sheets: a summary sheet opens a date or
 * time picker, the picker writes into temp draft fields and reopens the summary, and only the
 * summary's primary action validates the draft and copies it into the committed fields. The
 * committed fields drive the read-only value text and the confirm button through
 * setupValueInputData and checkButtonEnableState. hasChanged records edits so that back navigation
 * can ask before discarding them.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.WorkLeaveTypeEnum
import app.bridavex.taskeep.databinding.FragmentSubmitWorkLeaveBinding
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.view.bottomsheets.hourlyworkleave.HourlyWorkLeaveBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.WorkLeaveViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.convertPeriodOfDateToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showNotSavingChangesWithBackPressedBottomSheet
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast

import javax.inject.Inject

import kotlinx.coroutines.launch

import saman.zamani.persiandate.PersianDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

/**
 * Hilt injects sharedPreferences here. It is read for the calendar type every time a date picker
 * is built or a date is formatted for display.
 */
@AndroidEntryPoint
class SubmitWorkLeaveFragment : Hilt_SubmitWorkLeaveFragment() {

    /**
     * Set in onCreateView. Every access uses safe calls, so any UI update made while it is null is
     * skipped instead of throwing.
     */
    internal var binding: FragmentSubmitWorkLeaveBinding? = null
    /**
     * Selected leave type, null until the user picks one. Its setter is the only place the type
     * text is written, and it also refreshes the value text and the button state, so any
     * assignment keeps the screen consistent. Switching type does not clear the other type's
     * values; they just stop being shown, because setupValueInputData reads only the current
     * type's fields.
     */
    internal var workLeaveTypeEnum: WorkLeaveTypeEnum? = null
        set(value) {
            field = value
            // A null assignment leaves the type text as it was, but the value text and button
            // state below are still refreshed.
            value?.let {
                binding?.typeEditText?.editText?.setText(
                    when (it) {
                        WorkLeaveTypeEnum.HOURLY -> {
                            getString(R.string.str_hourly)
                        }

                        WorkLeaveTypeEnum.DAILY -> {
                            getString(R.string.str_daily)
                        }
                    }
                )
            }
            setupValueInputData()
            checkButtonEnableState()
        }
    /**
     * Scoped to the activity, so this fragment shares one WorkLeaveViewModel instance with other
     * fragments of the same activity.
     */
    internal val workLeaveViewModel: WorkLeaveViewModel by activityViewModels()

    //value fields
    internal var hourlyTimeOffDate: PersianDate? = null
    /**
     * These two times, together with hourlyTimeOffDate, form the committed hourly choice. All
     * three are set together, and only after the summary sheet confirms that the start comes
     * before the end. All three must be non-null for the confirm button to enable.
     */
    internal var hourlyTimeOffDateFromTime: PersianDate? = null
    internal var hourlyTimeOffDateToTime: PersianDate? = null
    /**
     * Draft copies edited while the hourly sheets are open. Null means there is no draft, and
     * showHourlyDateSelectorBottomSheet then seeds the draft from the committed value. The drafts
     * are cleared when the summary sheet is confirmed or cancelled, but they survive the hops
     * between the summary sheet and its pickers.
     */
    private var tempHourlyTimeOffDate: PersianDate? = null
    private var tempHourlyTimeOffDateFromTime: PersianDate? = null
    private var tempHourlyTimeOffDateToTime: PersianDate? = null

    //value fields
    internal var periodOfTimeOffDateFromDate: PersianDate? = null
    /**
     * Committed daily range: from and to dates, each with an optional clock time. Only the two
     * dates are required by the confirm checks. A null time is filled through orDefault when the
     * range is combined into timestamps.
     */
    internal var periodOfTimeOffDateFromDateTime: PersianDate? = null
    internal var periodOfTimeOffDateToDate: PersianDate? = null
    internal var periodOfTimeOffDateToDateTime: PersianDate? = null
    /**
     * Drafts for the daily range, following the same seed, carry and clear rules as the hourly
     * drafts.
     */
    internal var tempPeriodOfTimeOffDateFromDate: PersianDate? = null
    internal var tempPeriodOfTimeOffDateFromDateTime: PersianDate? = null
    internal var tempPeriodOfTimeOffDateToDate: PersianDate? = null
    internal var tempPeriodOfTimeOffDateToDateTime: PersianDate? = null

    /**
     * Set by any description edit or any confirmed value. Only the back handler reads it, to
     * decide whether to ask before leaving.
     */
    internal var hasChanged = false
    /**
     * Kept in a field so that onDestroyView can remove it.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentSubmitWorkLeaveBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired here, once the view exists, because they rely on binding and
        // viewLifecycleOwner.
        setListeners()
    }

    private fun setListeners() {
        // Enabled from the start, so it handles every back press while this view is alive. With
        // unsaved edits it shows a discard prompt whose discard action pops the back stack;
        // otherwise it pops the back stack straight away.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasChanged) {
                    requireActivity()
                        .showNotSavingChangesWithBackPressedBottomSheet(
                            discardChangesAction = {
                                findNavController().popBackStack()
                            }
                        )
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        // Registered against viewLifecycleOwner, so the dispatcher drops the callback once the
        // view lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback as OnBackPressedCallback
        )
        binding?.typeEditText?.setEditTextOnClickListener {
            // Two fixed options. The selected flag marks the current type. Each callback assigns
            // workLeaveTypeEnum, so its setter updates the type text, the value text and the
            // button.
            val itemList = arrayListOf(
                ItemSelectorModel(
                    id = "1",
                    title = getString(R.string.str_daily),
                    selected = workLeaveTypeEnum == WorkLeaveTypeEnum.DAILY,
                    callback = {
                        workLeaveTypeEnum = WorkLeaveTypeEnum.DAILY
                    }
                ),
                ItemSelectorModel(
                    id = "2",
                    title = getString(R.string.str_hourly),
                    selected = workLeaveTypeEnum == WorkLeaveTypeEnum.HOURLY,
                    callback = {
                        workLeaveTypeEnum = WorkLeaveTypeEnum.HOURLY
                    }
                ),
            )
            // Shown on the activity's fragment manager rather than this fragment's child manager.
            ItemSelectorBottomSheet(
                titleText = getString(R.string.str_time_off_type),
                itemList = itemList
            ).show(requireActivity().supportFragmentManager, null)
        }
        // Which value picker opens depends on the type: hourly opens the single-day summary sheet,
        // and daily opens the date-range sheet.
        binding?.valueEditText?.setEditTextOnClickListener {
            when (workLeaveTypeEnum) {
                WorkLeaveTypeEnum.HOURLY -> showHourlyDateSelectorBottomSheet()
                WorkLeaveTypeEnum.DAILY -> showDailyDateSelectorBottomSheet()
                // With no type chosen yet, a warning snackbar asks for one and no sheet opens.
                null -> {
                    binding?.parent?.showSnackBarComponent(
                        title = getString(R.string.str_time_off_type_not_specified),
                        icon = R.drawable.alertcircle_16,
                        colorType = ColorType.WARNING
                    )
                }
            }
        }
        // The cast lets a TextWatcher be attached. afterTextChanged marks the form as changed on
        // every change to the description text.
        binding?.descEditText?.editText?.let {
            (it as TextView).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    hasChanged = true
                }

            })
        }
        // The app bar icon triggers the confirm button's click handler, so both paths run the same
        // validation.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }
        // The checks match checkButtonEnableState. No type shows one snackbar. Daily needs both
        // dates; hourly needs the day, the start and the end. Only when the values are complete,
        // the button is not loading and the network check passes is submitAndCollectWorkLeave
        // launched in lifecycleScope.
        binding?.confirmButton?.setOnClickListener {
            when (workLeaveTypeEnum) {
                null -> {
                    binding?.parent?.showSnackBarComponent(
                        title = getString(R.string.str_work_leave_type_not_selected)
                    )
                }

                WorkLeaveTypeEnum.DAILY -> {
                    if (periodOfTimeOffDateFromDate == null || periodOfTimeOffDateToDate == null) {
                        binding?.parent?.showSnackBarComponent(
                            title = getString(R.string.str_work_leave_value_not_selected)
                        )
                    } else {
                        // Goes ahead only while the button is not in its loading state. Through
                        // orFalse, a null value counts as not loading.
                        if (!binding?.confirmButton?.showLoading.orFalse()) {
                            // Submission proceeds only when isNetworkConnected returns true for
                            // the parent view's context.
                            if (isNetworkConnected(
                                    binding?.parent?.context,
                                    true,
                                    binding?.parent
                                )
                            ) {
                                lifecycleScope.launch {
                                    submitAndCollectWorkLeave()
                                }
                            }
                        }
                    }
                }

                WorkLeaveTypeEnum.HOURLY -> {
                    // Hourly leave needs all three parts. Unlike daily leave, its times are not
                    // optional.
                    if (hourlyTimeOffDate == null || hourlyTimeOffDateFromTime == null || hourlyTimeOffDateToTime == null) {
                        binding?.parent?.showSnackBarComponent(
                            title = getString(R.string.str_work_leave_value_not_selected)
                        )
                    } else {
                        if (!binding?.confirmButton?.showLoading.orFalse()) {
                            if (isNetworkConnected(
                                    binding?.parent?.context,
                                    true,
                                    binding?.parent
                                )
                            ) {
                                lifecycleScope.launch {
                                    submitAndCollectWorkLeave()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the hourly summary sheet on the draft values. Each draft is seeded from its committed
     * value only when the draft is null. A draft edited in a picker and carried back here is
     * therefore kept, while a fresh open starts from the last confirmed choice. Each seed is a new
     * PersianDate built from the committed timestamp, so the draft and committed fields do not
     * share one object.
     */
    internal fun showHourlyDateSelectorBottomSheet() {
        if (tempHourlyTimeOffDate == null && hourlyTimeOffDate != null) {
            tempHourlyTimeOffDate = PersianDate(hourlyTimeOffDate?.time)
        }
        if (tempHourlyTimeOffDateFromTime == null && hourlyTimeOffDateFromTime != null) {
            tempHourlyTimeOffDateFromTime = PersianDate(hourlyTimeOffDateFromTime?.time)
        }
        if (tempHourlyTimeOffDateToTime == null && hourlyTimeOffDateToTime != null) {
            tempHourlyTimeOffDateToTime = PersianDate(hourlyTimeOffDateToTime?.time)
        }
        // Declared before it is assigned so that the callbacks, which run later, can dismiss the
        // sheet that holds them.
        var hourlyWorkLeaveBottomSheet: HourlyWorkLeaveBottomSheet? = null
        // Each field callback stores all three current values as drafts before dismissing and
        // opening its picker. Values already chosen in the other fields are therefore not lost on
        // the round trip.
        hourlyWorkLeaveBottomSheet = HourlyWorkLeaveBottomSheet(
            titleText = getString(R.string.str_value_of_off_type),
            selectedDate = tempHourlyTimeOffDate,
            fromDateTime = tempHourlyTimeOffDateFromTime,
            toDateTime = tempHourlyTimeOffDateToTime,
            dateOnClickCallback = { date, fromTime, toTime ->
                tempHourlyTimeOffDate = date
                tempHourlyTimeOffDateFromTime = fromTime
                tempHourlyTimeOffDateToTime = toTime
                hourlyWorkLeaveBottomSheet?.dismiss()
                showHourlyTimeOffDatePickerBottomSheet()
            },
            fromTimeOnClickCallback = { date, fromTime, toTime ->
                tempHourlyTimeOffDate = date
                tempHourlyTimeOffDateFromTime = fromTime
                tempHourlyTimeOffDateToTime = toTime
                hourlyWorkLeaveBottomSheet?.dismiss()
                showHourlyTimeOffFromTimeTimePickerBottomSheet()
            },
            toTimeOnClickCallback = { date, fromTime, toTime ->
                tempHourlyTimeOffDate = date
                tempHourlyTimeOffDateFromTime = fromTime
                tempHourlyTimeOffDateToTime = toTime
                hourlyWorkLeaveBottomSheet?.dismiss()
                showHourlyTimeOffToTimeTimePickerBottomSheet()
            },
            primaryOnClickCallback = { date, fromTime, toTime ->
                if (date == null) {
                    // The three missing-value checks run in order (day, start, end), so only the
                    // first missing part is reported.
                    showToast(requireActivity(), getString(R.string.str_date_not_selected))
                } else if (fromTime == null) {
                    showToast(requireActivity(), getString(R.string.str_from_time_not_selected))
                } else if (toTime == null) {
                    showToast(requireActivity(), getString(R.string.str_to_time_not_selected))
                } else {
                    // Combines the chosen day with each clock time into full timestamps for the
                    // order check. For example, day D from 10:00 to 09:30 gives a start later than
                    // the end and is rejected. From 10:00 to 10:00 is also rejected, because the
                    // test is >=, so hourly leave must have a positive length.
                    val periodFromDateWithTime = PersianDate().apply {
                        this.shYear = date.shYear.orDefault()
                        this.shMonth = date.shMonth.orDefault()
                        this.shDay = date.shDay.orDefault()
                        this.hour = fromTime.hour.orDefault()
                        this.minute = fromTime.minute.orDefault()
                        this.second = fromTime.second.orDefault()
                    }
                    val periodToDateWithTime = PersianDate().apply {
                        this.shYear = date.shYear.orDefault()
                        this.shMonth = date.shMonth.orDefault()
                        this.shDay = date.shDay.orDefault()
                        this.hour = toTime.hour.orDefault()
                        this.minute = toTime.minute.orDefault()
                        this.second = toTime.second.orDefault()
                    }
                    if (periodFromDateWithTime.time >= periodToDateWithTime.time) {
                        showToast(
                            requireActivity(),
                            getString(R.string.str_start_clock_must_not_be_after_end_clock)
                        )
                    } else {
                        // On success the values become committed and the drafts are cleared so the
                        // next open reseeds from them. The value text, the button and the change
                        // flag are then updated before the sheet closes.
                        hourlyTimeOffDate = date
                        tempHourlyTimeOffDate = null
                        hourlyTimeOffDateFromTime = fromTime
                        tempHourlyTimeOffDateFromTime = null
                        hourlyTimeOffDateToTime = toTime
                        tempHourlyTimeOffDateToTime = null
                        setupValueInputData()
                        checkButtonEnableState()
                        hourlyWorkLeaveBottomSheet?.dismiss()
                        hasChanged = true
                    }
                }
            },
            cancelOnClickCallback = {
                tempHourlyTimeOffDate = null
                tempHourlyTimeOffDateToTime = null
                tempHourlyTimeOffDateFromTime = null
                hourlyWorkLeaveBottomSheet?.dismiss()
            }
        )
        hourlyWorkLeaveBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Date picker for the hourly day. Confirm stores the picked date as the draft day. Cancel
     * leaves the draft untouched. Both actions reopen the summary sheet, so the user always lands
     * back on it.
     */
    private fun showHourlyTimeOffDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(R.string.str_value_of_off_type),
            descText = getString(R.string.str_in_date),
            calendarType = sharedPreferences.getCalendarType(),
            showDatePersianDate = hourlyTimeOffDate,
            cancelOnClickCallback = {
                datePickerBottomSheet?.dismiss()
                showHourlyDateSelectorBottomSheet()
            },
            primaryOnClickCallback = { date ->
                tempHourlyTimeOffDate = date
                datePickerBottomSheet?.dismiss()
                showHourlyDateSelectorBottomSheet()
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Start-time picker. It opens on the draft start time, or on 08:30 of the current day when no
     * start time is drafted. Confirm stores the picked time as the draft. Both actions return to
     * the summary sheet, which checks the time order only on its own confirm.
     */
    private fun showHourlyTimeOffFromTimeTimePickerBottomSheet() {
        var timePickerBottomSheet: TimeClockPickerBottomSheet? = null
        timePickerBottomSheet = TimeClockPickerBottomSheet(
            titleText = getString(R.string.str_value_of_off_type),
            descText = getString(R.string.str_from_time),
            showDatePersianDate = tempHourlyTimeOffDateFromTime ?: PersianDate().apply {
                this.hour = 8
                this.minute = 30
            },
            cancelOnClickCallback = {
                timePickerBottomSheet?.dismiss()
                showHourlyDateSelectorBottomSheet()
            },
            primaryOnClickCallback = { time ->
                tempHourlyTimeOffDateFromTime = time
                timePickerBottomSheet?.dismiss()
                showHourlyDateSelectorBottomSheet()
            }
        )
        timePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Same round trip as the start-time picker, including the 08:30 fallback, but writing the
     * draft end time.
     */
    private fun showHourlyTimeOffToTimeTimePickerBottomSheet() {
        var timePickerBottomSheet: TimeClockPickerBottomSheet? = null
        timePickerBottomSheet = TimeClockPickerBottomSheet(
            titleText = getString(R.string.str_value_of_off_type),
            descText = getString(R.string.str_to_time),
            showDatePersianDate = tempHourlyTimeOffDateToTime ?: PersianDate().apply {
                this.hour = 8
                this.minute = 30
            },
            cancelOnClickCallback = {
                timePickerBottomSheet?.dismiss()
                showHourlyDateSelectorBottomSheet()
            },
            primaryOnClickCallback = { time ->
                tempHourlyTimeOffDateToTime = time
                timePickerBottomSheet?.dismiss()
                showHourlyDateSelectorBottomSheet()
            }
        )
        timePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Daily counterpart of showHourlyDateSelectorBottomSheet. The four drafts are seeded from the
     * committed range only when they are null. The summary sheet's callbacks route into the
     * from-date and to-date pickers and back.
     */
    internal fun showDailyDateSelectorBottomSheet() {
        if (tempPeriodOfTimeOffDateFromDate == null && periodOfTimeOffDateFromDate != null) {
            tempPeriodOfTimeOffDateFromDate = PersianDate(periodOfTimeOffDateFromDate?.time)
        }
        if (tempPeriodOfTimeOffDateFromDateTime == null && periodOfTimeOffDateFromDateTime != null) {
            tempPeriodOfTimeOffDateFromDateTime =
                PersianDate(periodOfTimeOffDateFromDateTime?.time)
        }
        if (tempPeriodOfTimeOffDateToDate == null && periodOfTimeOffDateToDate != null) {
            tempPeriodOfTimeOffDateToDate = PersianDate(periodOfTimeOffDateToDate?.time)
        }
        if (tempPeriodOfTimeOffDateToDateTime == null && periodOfTimeOffDateToDateTime != null) {
            tempPeriodOfTimeOffDateToDateTime = PersianDate(periodOfTimeOffDateToDateTime?.time)
        }
        var dateSelectorBottomSheet: DateSelectorBottomSheet? = null
        // Both field callbacks save all four current values as drafts before leaving, so the other
        // end of the range survives the trip into a picker.
        dateSelectorBottomSheet = DateSelectorBottomSheet(
            titleText = getString(R.string.str_value_of_off_type),
            fromDate = tempPeriodOfTimeOffDateFromDate,
            fromDateTime = tempPeriodOfTimeOffDateFromDateTime,
            toDate = tempPeriodOfTimeOffDateToDate,
            toDateTime = tempPeriodOfTimeOffDateToDateTime,
            toDateOnClickCallback = { fromDate, fromTime, toDate, toTime ->
                tempPeriodOfTimeOffDateFromDate = fromDate
                tempPeriodOfTimeOffDateFromDateTime = fromTime
                tempPeriodOfTimeOffDateToDate = toDate
                tempPeriodOfTimeOffDateToDateTime = toTime
                dateSelectorBottomSheet?.dismiss()
                showPeriodOfTimeOffToDateDatePickerBottomSheet()
            },
            fromDateOnClickCallback = { fromDate, fromTime, toDate, toTime ->
                tempPeriodOfTimeOffDateFromDate = fromDate
                tempPeriodOfTimeOffDateFromDateTime = fromTime
                tempPeriodOfTimeOffDateToDate = toDate
                tempPeriodOfTimeOffDateToDateTime = toTime
                dateSelectorBottomSheet?.dismiss()
                showPeriodOfTimeOffFromDateDatePickerBottomSheet()
            },
            primaryOnClickCallback = { fromDate, fromTime, toDate, toTime ->
                if (fromDate == null) {
                    // The from date is checked before the to date. Times are never required here.
                    showToast(requireActivity(), getString(R.string.str_from_date_not_selected))
                } else if (toDate == null) {
                    showToast(requireActivity(), getString(R.string.str_to_date_not_selected))
                } else {
                    // Missing times fall back to orDefault, so two dates without times compare by
                    // day alone.
                    val periodFromDateWithTime = PersianDate().apply {
                        this.shYear = fromDate.shYear.orDefault()
                        this.shMonth = fromDate.shMonth.orDefault()
                        this.shDay = fromDate.shDay.orDefault()
                        this.hour = fromTime?.hour.orDefault()
                        this.minute = fromTime?.minute.orDefault()
                        this.second = fromTime?.second.orDefault()
                    }
                    val periodToDateWithTime = PersianDate().apply {
                        this.shYear = toDate.shYear.orDefault()
                        this.shMonth = toDate.shMonth.orDefault()
                        this.shDay = toDate.shDay.orDefault()
                        this.hour = toTime?.hour.orDefault()
                        this.minute = toTime?.minute.orDefault()
                        this.second = toTime?.second.orDefault()
                    }
                    // The test is a strict >. A range that starts and ends at the same moment,
                    // such as a single day with no times, is accepted. A to date earlier than the
                    // from date is rejected.
                    if (periodFromDateWithTime.time > periodToDateWithTime.time) {
                        showToast(
                            requireActivity(),
                            getString(R.string.str_start_date_must_not_be_after_end_date)
                        )
                    } else {
                        // Commits all four values, clears every draft, and refreshes the value
                        // text, button and change flag.
                        periodOfTimeOffDateFromDate = fromDate
                        tempPeriodOfTimeOffDateFromDate = null
                        periodOfTimeOffDateFromDateTime = fromTime
                        tempPeriodOfTimeOffDateFromDateTime = null
                        periodOfTimeOffDateToDate = toDate
                        tempPeriodOfTimeOffDateToDate = null
                        periodOfTimeOffDateToDateTime = toTime
                        tempPeriodOfTimeOffDateToDateTime = null
                        setupValueInputData()
                        checkButtonEnableState()
                        dateSelectorBottomSheet?.dismiss()
                        hasChanged = true
                    }
                }
            },
            cancelOnClickCallback = {
                tempPeriodOfTimeOffDateFromDate = null
                tempPeriodOfTimeOffDateFromDateTime = null
                tempPeriodOfTimeOffDateToDate = null
                tempPeriodOfTimeOffDateToDateTime = null
                dateSelectorBottomSheet?.dismiss()
            }
        )
        dateSelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Picker for the start of the range, opening on the draft from date. Its description comes
     * from createDescForFromDate, using the draft date and time and the saved calendar type; with
     * no binding the description is null. Confirm replaces only the draft from date and keeps its
     * time. Both actions reopen the range sheet.
     */
    private fun showPeriodOfTimeOffFromDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(R.string.str_value_of_off_type),
            descText = binding?.parent?.context?.let {
                it.createDescForFromDate(
                    tempPeriodOfTimeOffDateFromDate,
                    tempPeriodOfTimeOffDateFromDateTime,
                    sharedPreferences.getCalendarType()
                )
            },
            calendarType = sharedPreferences.getCalendarType(),
            showDatePersianDate = tempPeriodOfTimeOffDateFromDate,
            cancelOnClickCallback = {
                datePickerBottomSheet?.dismiss()
                showDailyDateSelectorBottomSheet()
            },
            primaryOnClickCallback = { date ->
                tempPeriodOfTimeOffDateFromDate = date
                datePickerBottomSheet?.dismiss()
                showDailyDateSelectorBottomSheet()
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Picker for the end of the range. It mirrors the from-date picker but uses
     * createDescForToDate and writes only the draft to date.
     */
    private fun showPeriodOfTimeOffToDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(R.string.str_value_of_off_type),
            descText = binding?.parent?.context?.let {
                it.createDescForToDate(
                    tempPeriodOfTimeOffDateToDate,
                    tempPeriodOfTimeOffDateToDateTime,
                    sharedPreferences.getCalendarType()
                )
            },
            calendarType = sharedPreferences.getCalendarType(),
            showDatePersianDate = tempPeriodOfTimeOffDateToDate,
            cancelOnClickCallback = {
                datePickerBottomSheet?.dismiss()
                showDailyDateSelectorBottomSheet()
            },
            primaryOnClickCallback = { date ->
                tempPeriodOfTimeOffDateToDate = date
                datePickerBottomSheet?.dismiss()
                showDailyDateSelectorBottomSheet()
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Rewrites the read-only value text from the committed fields of the current type. With no
     * type, or with incomplete values, the text is cleared.
     */
    private fun setupValueInputData() {
        when (workLeaveTypeEnum) {
            WorkLeaveTypeEnum.HOURLY -> {
                if (hourlyTimeOffDate != null) {
                    // Fills the template by replacing literal tokens instead of formatting it. %s
                    // becomes the readable day in the saved calendar type, %d the start time and
                    // %f the end time. Every occurrence of each token is replaced. The guard
                    // checks only the day; null times pass through orDefault.
                    binding?.valueEditText?.editText?.setText(
                        getString(R.string.str_daily_time_off_day_and_hours_template)
                            .replace(
                                "%s",
                                hourlyTimeOffDate.orDefault().convertToReadableDate(
                                    calendarType = sharedPreferences.getCalendarType()
                                )
                            )
                            .replace(
                                "%d",
                                getReadableTime(hourlyTimeOffDateFromTime.orDefault(), false, true, false)
                            )
                            .replace(
                                "%f",
                                getReadableTime(hourlyTimeOffDateToTime.orDefault(), false, true, false)
                            )
                    )
                } else {
                    binding?.valueEditText?.editText?.setText("")
                }
            }

            WorkLeaveTypeEnum.DAILY -> {
                if (periodOfTimeOffDateFromDate != null && periodOfTimeOffDateToDate != null) {
                    // Rebuilds full from and to timestamps the same way the confirm step does,
                    // with orDefault for missing parts. Both timestamps are then passed to
                    // convertPeriodOfDateToReadableDate to describe the range.
                    val fromDate = PersianDate().apply {
                        this.shYear = periodOfTimeOffDateFromDate?.shYear.orDefault()
                        this.shMonth = periodOfTimeOffDateFromDate?.shMonth.orDefault()
                        this.shDay = periodOfTimeOffDateFromDate?.shDay.orDefault()
                        this.hour = periodOfTimeOffDateFromDateTime?.hour.orDefault()
                        this.minute = periodOfTimeOffDateFromDateTime?.minute.orDefault()
                        this.second = periodOfTimeOffDateFromDateTime?.second.orDefault()
                    }
                    val toDate = PersianDate().apply {
                        this.shYear = periodOfTimeOffDateToDate?.shYear.orDefault()
                        this.shMonth = periodOfTimeOffDateToDate?.shMonth.orDefault()
                        this.shDay = periodOfTimeOffDateToDate?.shDay.orDefault()
                        this.hour = periodOfTimeOffDateToDateTime?.hour.orDefault()
                        this.minute = periodOfTimeOffDateToDateTime?.minute.orDefault()
                        this.second = periodOfTimeOffDateToDateTime?.second.orDefault()
                    }
                    binding?.valueEditText?.editText?.setText(
                        convertPeriodOfDateToReadableDate(
                            context = requireActivity(),
                            from = fromDate.time,
                            to = toDate.time,
                            calendarType = sharedPreferences.getCalendarType(),
                        )
                    )
                } else {
                    binding?.valueEditText?.editText?.setText("")
                }
            }

            // With no type chosen, the value text is always empty.
            null -> {
                binding?.valueEditText?.editText?.setText("")
            }
        }
    }

    /**
     * Enables confirm only when the same committed fields the confirm handler requires are
     * present, so the button state and the handler's checks agree.
     */
    private fun checkButtonEnableState() {
        when (workLeaveTypeEnum) {
            WorkLeaveTypeEnum.HOURLY -> {
                binding?.confirmButton?.setButtonEnable(
                    hourlyTimeOffDate != null && hourlyTimeOffDateFromTime != null && hourlyTimeOffDateToTime != null
                )
            }

            WorkLeaveTypeEnum.DAILY -> {
                binding?.confirmButton?.setButtonEnable(
                    periodOfTimeOffDateFromDate != null && periodOfTimeOffDateToDate != null
                )
            }

            // With no type chosen, the button stays disabled.
            null -> binding?.confirmButton?.setButtonEnable(false)
        }
    }

    /**
     * Removes the back callback explicitly as the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback?.remove()
    }

}
