/*
 * Shows a delete-task confirmation alert sheet whose primary button runs
 * DeleteSubTaskConfirmAction, then closes the fragment's popup.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

internal class DeleteSubTaskAction(val fragment: DetailSubTaskFragment): () -> Unit {
    override fun invoke() {
        // Shared holder so the confirm action sees the sheet once it is created
        val deleteSheetRef = Ref.ObjectRef<MainAlertBottomSheet>()

        deleteSheetRef.element = MainAlertBottomSheet(titleText = fragment.getString(R.string.str_delete_task),
            descText = fragment.getString(R.string.str_delete_task_desc),
            primaryOnClickCallback = DeleteSubTaskConfirmAction(deleteSheetRef, fragment))
        // The sheet is shown through the activity's fragment manager, so requireActivity throws if
        // the fragment is detached.
        deleteSheetRef.element?.show(fragment.requireActivity().supportFragmentManager, null)

        // The popup is closed only after the sheet is shown, so the confirmation stays up by
        // itself.
        fragment.popupComponent.dismissPopup()
    }
}
