/*
 * Closes the reply fragment's popup when invoked as a function, so it can be passed wherever a
 * no-argument callback is expected.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

class ReplyDismissPopupAction(
    private val fragment: SubmitReplyFragment,
) {
    /**
     * Only closes the fragment's popup and leaves the rest of the fragment state unchanged.
     */
    operator fun invoke() {
        fragment.popupComponent.dismissPopup()
    }
}
