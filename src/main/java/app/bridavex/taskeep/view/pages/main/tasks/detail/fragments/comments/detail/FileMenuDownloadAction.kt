/*
 * Confirm callback for downloading a file: it stores a preference flag, closes the alert sheet,
 * then starts the download through the fragment.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.model.FileModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

class FileMenuDownloadAction(
    private val fragment: DetailCommentFragment,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fileModel: FileModel,
) : () -> Unit {
    override fun invoke() {
        // apply() writes the flag asynchronously, so the download does not wait for the preference
        // to reach disk.
        fragment.sharedPreferences.edit()
            .putBoolean("SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD", true).apply()
        mainAlertBottomSheet.element?.dismiss()
        fragment.downloadFile(fileModel)
    }

}
