/*
 * Shows the duration chosen in a day-and-time picker bottom sheet as readable text in that sheet's
 * header. The sheet is read through a Ref.ObjectRef at the moment of each call.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import ir.bridavex.standardcomponent.bottomsheet.dayandtimepicker.DayAndTimePickerBottomSheet
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault

import kotlin.jvm.internal.Ref

class DayAndTimeHeaderUpdater(
    private val dayAndTimePickerBottomSheet: Ref.ObjectRef<DayAndTimePickerBottomSheet?>,
    private val fragment: DetailTaskDashboardFragment
) : () -> Unit {

    override fun invoke() {
        /**
         * show selected duration in header
         */
        val time = dayAndTimePickerBottomSheet.element?.timeSelected.orDefault()
        // A null sheet yields the orDefault time, and the header text is not set when the sheet,
        // binding or header is null.
        dayAndTimePickerBottomSheet.element?.binding?.headerSectionParent?.setHeaderDescText(
            convertToReadableTimeDuration(
                time, fragment.requireActivity(), true
            )
        )
    }
}
