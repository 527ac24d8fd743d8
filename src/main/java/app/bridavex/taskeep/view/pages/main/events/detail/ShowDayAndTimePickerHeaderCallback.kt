/*
 * Updates the day-and-time picker's header to show the selected time as a readable duration. A
 * missing selection falls back to the value from orDefault(). If the reference holds no sheet, the
 * duration is still computed, but no header is changed.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import ir.bridavex.standardcomponent.bottomsheet.dayandtimepicker.DayAndTimePickerBottomSheet
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault

import kotlin.jvm.internal.Ref

internal class ShowDayAndTimePickerHeaderCallback(
    private val dayAndTimePickerBottomSheet: Ref.ObjectRef<DayAndTimePickerBottomSheet?>,
    private val fragment: DetailEventFragment
) : () -> Unit {
    override fun invoke() {
        dayAndTimePickerBottomSheet.element?.timeSelected.orDefault().let { timeSelected ->
                dayAndTimePickerBottomSheet.element?.binding?.headerSectionParent?.setHeaderDescText(
                    convertToReadableTimeDuration(
                        minutes = timeSelected, context =  fragment.requireActivity()
                    ),
                )
        }
    }
}
