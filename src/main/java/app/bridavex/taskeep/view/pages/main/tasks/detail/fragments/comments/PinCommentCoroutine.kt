/*
 * Pins a comment by collecting the view model's pinComment flow into a PinCommentCollector bound
 * to this fragment.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import app.bridavex.taskeep.model.CommentModel

/** Comment Pinning Coroutine*/
suspend fun DetailTaskCommentsFragment.pinCommentCoroutine(
    comment: CommentModel
) {
    commentViewModel.pinComment(comment.id).collect(PinCommentCollector(this@pinCommentCoroutine))
}
