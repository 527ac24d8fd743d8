/*
 * Callback for the create-reminder bottom sheet's result: it closes the sheet held in the shared
 * reference, if there is one, and then asks the fragment to show the day and time picker bottom
 * sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.view.bottomsheets.createreminder.CreateReminderBottomSheet

import kotlin.jvm.internal.Ref

/** handle create reminder bottom sheet dismiss */
class CreateReminderDismissListener(
    private val createReminderBottomSheet: Ref.ObjectRef<CreateReminderBottomSheet?>,
    private val fragment: DetailTaskDashboardFragment
) : (Int?) -> Unit {
    /**
     * The selected minutes are not used, and the picker is shown even when the reference is empty
     * or the value is null.
     */
    override fun invoke(selectedMinutes: Int?) {
        // dismiss create create reminder bottom sheet
        if (createReminderBottomSheet.element != null) {
            createReminderBottomSheet.element?.dismiss()
        }
        fragment.showDayAndTimePickerForEventBottomSheet()
    }

}
