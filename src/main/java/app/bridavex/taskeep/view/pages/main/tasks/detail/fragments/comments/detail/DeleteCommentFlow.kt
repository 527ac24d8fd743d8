/*
 * Starts the delete request for the comment's id and passes every emitted state to
 * DeleteCommentCollector until the flow completes.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.model.CommentModel

suspend fun DetailCommentFragment.collectDeleteComment(comment: CommentModel) {
    commentViewModel.deleteComment(comment.id).collect(
        DeleteCommentCollector(this)
    )
}
