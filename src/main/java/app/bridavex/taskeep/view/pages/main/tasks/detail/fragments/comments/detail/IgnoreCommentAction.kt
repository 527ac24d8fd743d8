/*
 * Shared (CommentModel) -> Unit singleton whose invoke has no effect, for callback slots needing
 * no comment action.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.model.CommentModel

object IgnoreCommentAction : (CommentModel) -> Unit {
    override fun invoke(comment: CommentModel) {
        // Intentionally does nothing
    }
}
