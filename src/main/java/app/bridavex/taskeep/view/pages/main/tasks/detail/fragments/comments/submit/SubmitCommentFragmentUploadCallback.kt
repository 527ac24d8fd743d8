/*
 * Relays the upload state of one attached file to the comment form. Progress goes to the file's
 * own callback, if set; on success the returned id is stored on the file and a file tag is
 * inserted into the comment text. Success and error both clear the file's progress flags and
 * refresh the fragment's file list.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.utils.MyKotlinExtension.createSpannedTextFormat
import app.bridavex.taskeep.utils.MyKotlinExtension.createNameForTag
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.FileUploadedModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.ProgressCallback
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.standardcomponent.constants.AddedViewToTextType

class SubmitCommentFragmentUploadCallback(
    private val file: FileModel,
    private val fragment: SubmitCommentFragment
) : ProgressCallback {
    override fun onProgress(progress: Long) {
        file.progressLoadingCallback?.invoke(progress)
    }

    override fun onSuccess(fileResponse: ResponseModel<FileUploadedModel>?) {
        // If the response, its data or the id is null, no id is stored and no tag is added, yet
        // the flags below are still cleared.
        fileResponse?.data?.fileId?.let { fileId ->
            file.id = fileId
            file.fileId = fileId
            // Inserts a tag for the uploaded file into the comment text
            fragment.binding?.commentEditText?.addViewToText(
                file.fileName.createNameForTag(),
                fragment.requireActivity().createSpannedTextFormat(AddedViewToTextType.FILE,
                    fileId),
                AddedViewToTextType.FILE,
                fileId,
                { }
            )
        }
        file.inProgress = false
        file.showProgress = false
        fragment.fileAdapter?.notifyDataSetChanged()
    }

    /**
     * The error text and the passed fileModel are ignored; only the file given at construction is
     * reset.
     */
    override fun onError(error: String?, fileModel: FileModel) {
        file.inProgress = false
        file.showProgress = false
        fragment.fileAdapter?.notifyDataSetChanged()
    }
}
