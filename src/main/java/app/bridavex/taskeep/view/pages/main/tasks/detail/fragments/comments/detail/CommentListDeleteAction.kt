/*
 * Confirm callback for deleting a comment from the list: it starts the delete, then dismisses the
 * alert sheet held in the shared reference.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.model.CommentModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

class CommentListDeleteAction(
    private val fragment: DetailCommentFragment,
    private val comment: CommentModel,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
) : () -> Unit {
    /**
     * The sheet is read from the reference when clicked, so it may be set after this action is
     * built. A null element skips the dismiss.
     */
    override fun invoke() {
        fragment.deleteComment(comment)
        mainAlertBottomSheet.element?.dismiss()
    }
}
