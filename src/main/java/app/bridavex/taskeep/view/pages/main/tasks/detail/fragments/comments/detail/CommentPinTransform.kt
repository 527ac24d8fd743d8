package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.model.CommentModel

class CommentPinTransform : suspend (CommentModel) -> CommentModel {
    override suspend fun invoke(comment: CommentModel): CommentModel {
        // Returns a copy marked as a reply (so its menu offers the answer toggle) and leaves the
        // given comment unchanged.
        return comment.copy(isReply = true)
    }
}
