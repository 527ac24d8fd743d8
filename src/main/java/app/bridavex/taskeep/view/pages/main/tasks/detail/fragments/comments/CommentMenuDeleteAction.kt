/*
 * A no-argument callback from a comment's menu that asks the fragment to delete that comment and
 * then closes the confirming alert sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import app.bridavex.taskeep.model.CommentModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

class CommentMenuDeleteAction(
    private val fragment: DetailTaskCommentsFragment,
    private val comment: CommentModel,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>
) : () -> Unit {

    override fun invoke() {
        fragment.deleteComment(comment)
        // The sheet is read through a Ref, so it can be assigned after this action is built. If it
        // is still null, the delete runs and nothing is dismissed.
        mainAlertBottomSheet.element?.dismiss()
    }
}
