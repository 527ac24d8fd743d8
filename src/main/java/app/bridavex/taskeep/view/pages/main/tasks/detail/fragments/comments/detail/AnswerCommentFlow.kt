/*
 * Sends the answer request for the comment's id and passes each emitted state to
 * AnswerCommentCollector, suspending until the flow completes.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.model.CommentModel

suspend fun DetailCommentFragment.collectAnswerComment(comment: CommentModel) {
    commentViewModel.answerComment(comment.id).collect(
        AnswerCommentCollector(this)
    )
}
