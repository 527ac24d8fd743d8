/*
 * Sends an answer request for the given comment's id and suspends while AnswerCommentCollector
 * handles each emitted state.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import app.bridavex.taskeep.model.CommentModel

suspend fun DetailTaskCommentsFragment.collectAnswerComment(comment: CommentModel) {
    commentViewModel.answerComment(comment.id).collect(
        AnswerCommentCollector(this)
    )
}
