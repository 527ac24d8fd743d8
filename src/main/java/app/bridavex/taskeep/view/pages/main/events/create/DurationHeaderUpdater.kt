/*
 * Callable that reads the sheet's selected duration, falling back to orDefault() when the picker
 * or its value is null, and writes it as readable text into the header description. The picker is
 * fetched through the lambda on every call, so a sheet created later is still reached.
 */
package app.bridavex.taskeep.view.pages.main.events.create

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Refreshes the [TimePickerBottomSheet]'s header description with the currently selected
 * duration in human-readable form.
 */
internal class DurationHeaderUpdater(
    private val fragment: CreateEventFragment,
    private val timePicker: () -> TimePickerBottomSheet?,
) : () -> Unit {
    override fun invoke() {
        val timeSelected = timePicker()?.timeSelected.orDefault()
        timePicker()?.binding?.headerSectionParent?.setHeaderDescText(
            timeSelected.convertToReadableTimeDuration(fragment.requireActivity()),
        )
    }
}
