/*
 * Turns the fragment's edit text into comment markup and sends it as a new reply or as an edit,
 * depending on isEdit. The text's base direction decides whether it is wrapped in a right-to-left
 * paragraph. The returned flow is collected by SubmitReplyResultCollector or
 * EditCommentResultCollector, which update the UI. Because collect suspends, invoke returns only
 * when that flow ends.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.model.body.EditCommentBodyModel
import app.bridavex.taskeep.model.body.SubmitCommentBodyModel

import android.text.TextUtils

import ir.bridavex.standardcomponent.utils.orDefault

import java.text.Bidi

import timber.log.Timber

class SubmitReplyAction(
    private val fragment: SubmitReplyFragment,
) {
    suspend operator fun invoke() {
        val binding = fragment.binding

        // The flag -2 is Bidi's default-left-to-right mode, so text with no strong direction
        // characters, such as "123", counts as left-to-right.
        val bidi = Bidi(binding?.commentEditText?.editText?.text.toString(), -2)
        val bidiTrue = bidi.baseIsLeftToRight()
        // The text is HTML-escaped before it is wrapped in markup, so a typed "<" reaches the
        // server as "&lt;" and not as a tag.
        val encodedText = TextUtils.htmlEncode(binding?.commentEditText?.editText?.text.toString())
        // For example, Arabic-script text such as "سلام" is wrapped in the rtl paragraph, while
        // "hi" is sent without a wrapper.
        val bidiRtl = if (!bidiTrue) {
            "<p class=\"\" style=\"text-align: start; direction: rtl;\">" +
                encodedText +
                "</p>"
        } else {
            encodedText
        }
        Timber.d("bidiRtl::::: ${bidi.baseIsLeftToRight()}")

        // The replacement runs after encoding, so the inserted tags stay markup. For example,
        // "a\nb" becomes "a<br />b".
        val commentStr = bidiRtl.replace("\n", "<br />")
        Timber.d("CommentStr::: $commentStr")
        val mutableList = mutableListOf<String>()
        mutableList.addAll(fragment.taskItemList.map { it.id.orDefault() })
        mutableList.addAll(fragment.subTaskItemList.map { it.id.orDefault() })
        // A null isEdit counts as a new reply, not an edit.
        if (fragment.isEdit != true) {
            // The apply receiver, which is the selected task id or orDefault's fallback, becomes
            // taskId below.
            fragment.taskViewModel.selectedTaskModelLiveData.value?.id.orDefault().apply {
                fragment.commentViewModel.submitComment(
                    body = SubmitCommentBodyModel(
                        comment = commentStr,
                        filesId = fragment.uploadingFileList.map { it.id.orDefault() } as ArrayList<String>,
                        mentionMembersId = fragment.findMembersTag(),
                        mentionTasksId = fragment.findTasksTag(),
                        replyToCommentId = fragment.commentViewModel.selectedCommentModelLiveData.value?.id.orDefault(),
                        taskId = this,
                    ),
                ).collect(SubmitReplyResultCollector(fragment))
            }
        } else {
            // Any original file whose fileId is missing from the uploading list is queued for
            // deletion. For example, original files A and B with uploads B and C add A.
            fragment.commentModel?.files?.forEach { commentFileModel ->
                if (fragment.uploadingFileList.none { uploadingFileModel -> uploadingFileModel.fileId == commentFileModel.fileId }) {
                    fragment.deleteFilesId.add(commentFileModel.fileId)
                }
            }
            fragment.commentViewModel.editComment(
                body = EditCommentBodyModel(
                    id = fragment.commentModel?.id.orEmpty(),
                    comment = commentStr,
                    filesId = fragment.uploadingFileList.map { it.fileId.orDefault() } as ArrayList<String>,
                    deleteFilesId = fragment.deleteFilesId,
                    mentionMembersId = fragment.findMembersTag(),
                    mentionTasksId = fragment.findTasksTag(),
                ),
            ).collect(EditCommentResultCollector(fragment))
        }
    }
}
