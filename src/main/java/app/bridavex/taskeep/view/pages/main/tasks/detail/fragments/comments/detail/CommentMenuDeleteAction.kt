/*
 * Confirm callback used from the comment menu: it asks the fragment to delete the comment and then
 * closes the alert sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.model.CommentModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

class CommentMenuDeleteAction(
    private val fragment: DetailCommentFragment,
    private val comment: CommentModel,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
) : () -> Unit {
    /**
     * Deletion is requested before dismissing. The sheet comes from a mutable reference that may
     * be filled later, and a null element leaves nothing to close.
     */
    override fun invoke() {
        fragment.deleteComment(comment)
        mainAlertBottomSheet.element?.dismiss()
    }

}
