/*
 * Runs when the user confirms deletion: it takes the file out of the pending upload list, redraws
 * the file list, and then closes the sheet held in the shared Ref.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.model.FileModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

internal class RemoveFileAction(
    private val fragment: SubmitCommentFragment,
    private val file: FileModel,
    private val sheet: Ref.ObjectRef<MainAlertBottomSheet?>
) :
    () -> Unit {
    override fun invoke() {
        fragment.uploadingFileList.remove(file)
        fragment.setupFilesRV()
        sheet.element?.dismiss()
    }
}
