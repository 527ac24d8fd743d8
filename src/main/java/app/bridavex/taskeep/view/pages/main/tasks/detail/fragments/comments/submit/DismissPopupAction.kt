/*
 * Closes the fragment's popup whenever it is invoked as a callback.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

internal class DismissPopupAction(private val fragment: SubmitCommentFragment) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
    }
}
