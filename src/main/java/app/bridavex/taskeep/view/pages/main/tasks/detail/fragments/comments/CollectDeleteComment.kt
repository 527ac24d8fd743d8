/*
 * Sends a delete request for the given comment's id and suspends while DeleteCommentCollector
 * handles each emitted state.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import app.bridavex.taskeep.model.CommentModel

suspend fun DetailTaskCommentsFragment.collectDeleteComment(comment: CommentModel) {
    commentViewModel.deleteComment(comment.id).collect(
        DeleteCommentCollector(this)
    )
}
