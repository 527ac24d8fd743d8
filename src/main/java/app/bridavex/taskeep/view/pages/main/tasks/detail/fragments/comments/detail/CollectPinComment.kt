/*
 * Pins a comment by its id through the view model and feeds each emitted result to
 * PinCommentCollector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.model.CommentModel

internal suspend fun DetailCommentFragment.collectPinComment(comment: CommentModel) {
    commentViewModel.pinComment(comment.id).collect(PinCommentCollector(this))
}
