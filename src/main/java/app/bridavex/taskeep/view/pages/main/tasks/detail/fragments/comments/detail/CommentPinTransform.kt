package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.model.CommentModel

class CommentPinTransform : suspend (CommentModel) -> CommentModel {
    override suspend fun invoke(comment: CommentModel): CommentModel {
        // Returns a pinned copy and leaves the given comment unchanged.
        return comment.copy(isPinned = true)
    }
}
