/*
 * Tracks one file upload for the comment form: progress goes to the model's callback, success
 * stores the server id and adds a file tag to the comment text, and either outcome clears the
 * progress flags and refreshes the file list.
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

class UploadFileCallback(private val model: FileModel, private val fragment: SubmitReplyFragment) : ProgressCallback {
    override fun onProgress(progress: Long) {
        model.progressLoadingCallback?.invoke(progress)
    }

    override fun onSuccess(fileResponse: ResponseModel<FileUploadedModel>?) {
        // With no file id the tag is skipped and the old id kept, but the flags below still reset.
        fileResponse?.data?.fileId?.let { fileId ->
            model.id = fileId
            // A missing binding skips the tag, though the id is still saved.
            fragment.binding?.let { binding ->
                binding.commentEditText.addViewToText(
                    model.fileName.createNameForTag(),
                    fragment.requireActivity().createSpannedTextFormat(AddedViewToTextType.FILE,fileId),
                    AddedViewToTextType.FILE,
                    fileId,
                    {},
                )
            }
        }
        model.inProgress = false
        model.showProgress = false
        fragment.fileAdapter?.notifyDataSetChanged()
    }

    override fun onError(error: String?, fileModel: FileModel) {
        model.inProgress = false
        model.showProgress = false
        fragment.fileAdapter?.notifyDataSetChanged()
    }
}
