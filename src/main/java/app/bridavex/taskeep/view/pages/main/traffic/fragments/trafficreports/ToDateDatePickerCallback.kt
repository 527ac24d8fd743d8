package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

class ToDateDatePickerCallback(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: TrafficReportsFragment
) : (PersianDate) -> Unit {

    /**
     * The date picker is dismissed before the time picker opens, so only one sheet is shown at a
     * time. The chosen date is stored first because the description below is built from it.
     */
    override fun invoke(persianDate: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        fragment.tempFilterDateToDate = persianDate
        // This is declared before it is assigned so that the close and select lambdas can refer to
        // the sheet that holds them.
        var timePickerBottomSheet: TimeClockPickerBottomSheet? = null
        timePickerBottomSheet = TimeClockPickerBottomSheet(
            title = fragment.getString(R.string.str_start_date),
            description = fragment.binding?.parent?.context?.let { it1 ->
                MyKotlinExtension.createDescForToDate(
                    it1,
                    fragment.tempFilterDateToDate,
                    fragment.tempFilterDateToDateTime,
                    MyKotlinExtension.getCalendarType(fragment.sharedPreferences))
            },
            baseDateTime = fragment.tempFilterDateToDateTime,
            onCloseBtnClicked = {
                timePickerBottomSheet?.dismiss()
                fragment.showFilterBottomSheet()
            },
            onDateTimeSelected = {
                fragment.tempFilterDateToDateTime = it
                timePickerBottomSheet?.dismiss()
                fragment.showFilterBottomSheet()
            }
        )
        timePickerBottomSheet.show(
            fragment.requireActivity().supportFragmentManager,
            null
        )
    }
}
