/*
 * When a comment model arrives, sets up the fragment's listeners first and then its data.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.model.CommentModel

class OnCommentModelLoaded(
    private val fragment: SubmitReplyFragment,
) {
    operator fun invoke(commentModel: CommentModel) {
        fragment.setListeners()
        fragment.setupData()
    }
}
