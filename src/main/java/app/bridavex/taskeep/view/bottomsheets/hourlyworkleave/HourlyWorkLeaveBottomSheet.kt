/*
 * Shows a bottom sheet for entering an hourly leave: a day, a start time and an end time under a
 * header with a title and a description. All state and behavior arrive as mutable constructor
 * properties. The sheet writes the three dates into its fields once, when its view is created.
 * Each click hands all three dates unchanged to the matching callback, and picking new values is
 * left to those callbacks.
 */
package app.bridavex.taskeep.view.bottomsheets.hourlyworkleave

import android.content.SharedPreferences
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bridavex.taskeep.databinding.BottomSheetHourlyWorkLeaveBinding
import app.bridavex.taskeep.utils.MyKotlinExtension
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.orDefault
import javax.inject.Inject
import saman.zamani.persiandate.PersianDate

/**
 * Every property defaults to null, so a sheet built without arguments leaves its fields unfilled
 * and ignores every click except cancel, which then dismisses it.
 */
@AndroidEntryPoint
class HourlyWorkLeaveBottomSheet(
    var titleText: String? = null,
    var descText: String? = null,
    var selectedDate: PersianDate? = null,
    var fromDateTime: PersianDate? = null,
    var toDateTime: PersianDate? = null,
    var dateOnClickCallback: ((PersianDate?, PersianDate?, PersianDate?) -> Unit)? = null,
    var fromTimeOnClickCallback: ((PersianDate?, PersianDate?, PersianDate?) -> Unit)? = null,
    var toTimeOnClickCallback: ((PersianDate?, PersianDate?, PersianDate?) -> Unit)? = null,
    var primaryOnClickCallback: ((PersianDate?, PersianDate?, PersianDate?) -> Unit)? = null,
    var cancelOnClickCallback: (() -> Unit)? = null
) : Hilt_HourlyWorkLeaveBottomSheet() {

    var binding: BottomSheetHourlyWorkLeaveBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetHourlyWorkLeaveBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the fields are filled; both steps depend on binding having
        // been set in onCreateView.
        setListeners()
        // A null title or description goes through orDefault rather than being passed on as null.
        binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())
        // Each field is written only when its date is non-null, so a missing date leaves the field
        // as the layout defines it. The day uses the calendar type from the preferences, and both
        // times use the same getReadableTime flags.
        selectedDate?.let {
            binding?.inDateEditText?.editText?.setText(
                it.convertToReadableDate(
                    calendarType = sharedPreferences.getCalendarType()
                )
            )
        }

        fromDateTime?.let {
            binding?.fromTimeEditText?.editText?.setText(
                it.getReadableTime(false, true, false)
            )
        }

        toDateTime?.let {
            binding?.toTimeEditText?.editText?.setText(
                it.getReadableTime(false, true, false)
            )
        }
    }

    private fun setListeners() {
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            // The lambdas read the properties at click time, so a caller that reassigns the dates
            // after creation gets the new values here, while the text fields keep what
            // onViewCreated wrote.
            primaryOnClickCallback?.invoke(selectedDate, fromDateTime, toDateTime)
        }

        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            // A set cancel callback replaces the default entirely, so the sheet is not dismissed
            // here. Only when the callback is null does the sheet dismiss itself.
            cancelOnClickCallback?.let {
                it.invoke()
            } ?: run {
                dismiss()
            }
        }

        binding?.inDateEditText?.setEditTextOnClickListener {
            dateOnClickCallback?.invoke(selectedDate, fromDateTime, toDateTime)
        }

        binding?.fromTimeEditText?.setEditTextOnClickListener {
            fromTimeOnClickCallback?.invoke(selectedDate, fromDateTime, toDateTime)
        }

        binding?.toTimeEditText?.setEditTextOnClickListener {
            toTimeOnClickCallback?.invoke(selectedDate, fromDateTime, toDateTime)
        }
    }
}
