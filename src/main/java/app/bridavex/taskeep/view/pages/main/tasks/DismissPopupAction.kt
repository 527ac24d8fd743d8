/*
 * Callback that closes the fragment's open popup when invoked.
 */
package app.bridavex.taskeep.view.pages.main.tasks

class DismissPopupAction(
    private val fragment: AllTasksFragment
) : () -> Unit {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()
    }

}
