/*
 * Closes the file popup and asks the user to confirm deleting one attached file, using a
 * danger-styled alert bottom sheet whose primary button runs RemoveFileAction.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.FileModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

internal class DeleteFileAction(
    private val fragment: SubmitCommentFragment,
    private val file: FileModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        // The Ref holder exists before the sheet, so RemoveFileAction can be given the holder now
        // and dismiss the sheet later.
        val sheet: Ref.ObjectRef<MainAlertBottomSheet?> = Ref.ObjectRef()
        sheet.element = MainAlertBottomSheet(
            titleText = fragment.getString(R.string.str_delete_file),
            descText = fragment.getString(R.string.str_delete_file_desc),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = RemoveFileAction(fragment, file, sheet),
        )
        sheet.element?.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
