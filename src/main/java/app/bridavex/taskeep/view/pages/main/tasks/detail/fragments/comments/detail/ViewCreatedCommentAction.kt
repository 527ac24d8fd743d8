/*
 * Callback that receives a CommentModel, ignores it and reloads the fragment's data through
 * setupData.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.model.CommentModel

class ViewCreatedCommentAction(
    private val fragment: DetailCommentFragment,
) : (CommentModel) -> Unit {
    override fun invoke(commentModel: CommentModel) {
        fragment.setupData()
    }

}
