/*
 * Builds the comment from the editor text and sends it to the view model as a new comment or as an
 * edit. Right-to-left text is wrapped in an rtl-styled paragraph, and newlines become HTML line
 * breaks. The resulting flow is collected in place by SubmittedCommentCollector or
 * EditedCommentCollector, which update the fragment as the request progresses.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.model.body.EditCommentBodyModel
import app.bridavex.taskeep.model.body.SubmitCommentBodyModel

import ir.bridavex.standardcomponent.utils.orDefault

import java.text.Bidi

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal suspend fun CoroutineScope.saveComment(fragment: SubmitCommentFragment) {
    // Flag -2 is Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT: the first strong character sets the base
    // direction, and text with none counts as left-to-right. A null editor text becomes the string
    // "null" here.
    val isLeftToRight: Boolean =
        Bidi(fragment.binding?.commentEditText?.editText?.text.toString(), -2)
            .baseIsLeftToRight()
    var comment = if (!isLeftToRight)
        "<p class=\"\" style=\"text-align: start; direction: rtl;\">${fragment.binding?.commentEditText?.editText?.text}</p>"
    else
        fragment.binding?.commentEditText?.editText?.text.toString()

    Timber.d("bidiRtl::::: $isLeftToRight")
    // Replacement happens after wrapping, so an RTL entry "a\nb" becomes the paragraph containing
    // "a<br />b".
    comment = comment.replace("\n", "<br />")

    // A null isEdit is treated as a new comment, not an edit.
    if (fragment.isEdit != true) {
        comment.apply {
            // define a flow
            val submitComment = fragment.commentViewModel.submitComment(

                SubmitCommentBodyModel(
                    comment = this,
                    filesId = fragment.uploadingFileList.map { it.fileId.orDefault() } as ArrayList<String>,
                    mentionMembersId = fragment.findMembersTag(),
                    mentionTasksId = fragment.findTasksTag(),
                    isQuestion = fragment.showAsQuestion,
                    taskId = fragment.taskId
                )
            );


            // observe on flow to collect result
            submitComment.collect(SubmittedCommentCollector(fragment))
        }
    } else {
        // Each file originally on the comment whose id no longer appears in uploadingFileList is
        // added to deleteFilesId, so the edit request tells the server to drop it.
        fragment.commentModel?.files?.forEach { fileModel ->
            if (fragment.uploadingFileList.find {
                    it.fileId == fileModel.fileId
                } == null)
                fragment.deleteFilesId.add(fileModel.fileId)
        }

        // The edit request sends both the remaining file ids and the ids to delete, along with
        // mentions recomputed from the current text.
        comment.apply {
            // define a flow
            val submitComment = fragment.commentViewModel.editComment(

                EditCommentBodyModel(
                    id = fragment.commentModel?.id ?: "",
                    comment = this,
                    filesId = fragment.uploadingFileList.map { it.fileId.orDefault() } as ArrayList<String>,
                    deleteFilesId = fragment.deleteFilesId,
                    mentionMembersId = fragment.findMembersTag(),
                    mentionTasksId = fragment.findTasksTag(),
                )
            )


            // observe on flow to collect result
            submitComment.collect(EditedCommentCollector(fragment))

        }
    }
}
