package app.bridavex.taskeep.view.pages.main.events.detail

import app.bridavex.taskeep.view.bottomsheets.createreminder.CreateReminderBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Holds a Ref, not the sheet, because the sheet is created after this callback and assigned into
 * the Ref later.
 */
internal class CreateReminderCallback(
    val createReminderBottomSheet: Ref.ObjectRef<CreateReminderBottomSheet?>,
    private val fragment: DetailEventFragment
) :
    Function1<Int?, Unit> {
    /**
     * The selected time is ignored; any call closes the current sheet and opens the day-and-time
     * picker instead.
     */
    override fun invoke(selectedTimeMin: Int?) {
        if (createReminderBottomSheet.element != null) {
            createReminderBottomSheet.element?.dismiss()
        }
        fragment.showDayAndTimePickerForEventBottomSheet()
    }
}
