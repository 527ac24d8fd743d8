/*
 * A no-argument callback that closes the fragment's popup through its popupComponent when called.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

internal class DismissPopupAction(
    private val fragment: AllArchivedTasksFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()
    }
}
