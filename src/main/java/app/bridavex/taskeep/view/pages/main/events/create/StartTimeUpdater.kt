package app.bridavex.taskeep.view.pages.main.events.create

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.orDefault

import saman.zamani.persiandate.PersianDate

/**
 * Receives a picked start time from the `TimeClockPickerBottomSheet`; stores it on the tempEventModel,
 * updates the time EditText, and dismisses the picker.
 */
internal class StartTimeUpdater(
    private val fragment: CreateEventFragment,
    private val timePicker: () -> TimeClockPickerBottomSheet?,
) : (PersianDate) -> Unit {
    override fun invoke(picked: PersianDate) {
        // The model is written first, and the label below is built from the stored value rather
        // than from picked directly.
        fragment.eventViewModel.tempEventModel.startTimeAtUnix = picked.time
        // The template's "%s" is replaced by plain text substitution, so the string must contain
        // that literal placeholder.
        fragment.binding?.startTimeEditText?.editText?.setText(fragment.getString(R.string.str_clock_title_template).replace(
            "%s",
            PersianDate(fragment.eventViewModel.tempEventModel.startTimeAtUnix)
                .getReadableTime(false, false, false).orDefault(),
        ))
        // Dismiss runs last; if the picker is already gone, the call is skipped and the model and
        // label stay updated.
        timePicker()?.dismiss()
    }
}
