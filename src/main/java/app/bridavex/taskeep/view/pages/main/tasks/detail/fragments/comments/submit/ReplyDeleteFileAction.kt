/*
 * Deletes an attached file from a reply once the user confirms in an alert sheet. Because the
 * class is a function object, it can be handed straight to a click handler. Invoking it closes the
 * popup and shows the sheet; the sheet's primary button removes the file from the fragment's
 * upload list, redraws the file list and closes the sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.FileModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

class ReplyDeleteFileAction(
    private val fragment: SubmitReplyFragment,
    private val file: FileModel
) : () -> Unit {

    /**
     * Nothing changes until the primary button is tapped. Leaving the sheet any other way keeps
     * the file in the list.
     */
    override fun invoke() {
        // The popup is closed before the confirmation sheet appears.
        fragment.popupComponent.dismissPopup()
        // Alert
        var sheet: MainAlertBottomSheet? = null
        // The sheet is declared first as null so the positive action can refer to it and dismiss
        // itself after removing the file.
        sheet = MainAlertBottomSheet(
            titleText = fragment.getString(R.string.str_delete_file),
            descText = fragment.getString(R.string.str_delete_file_desc),
            primaryOnClickCallback = {
                // remove
                fragment.uploadingFileList.remove(file)
                fragment.setupFilesRV()
                sheet?.dismiss()
            }
        )
        // A null tag is passed, so the sheet can't be looked up by tag later.
        sheet.show(fragment.requireActivity().supportFragmentManager, null)
    }

}
