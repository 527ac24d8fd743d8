/*
 * Wraps closing the fragment's popup as a no-argument function value.
 */
package app.bridavex.taskeep.view.pages.main.tasks

/**
 * Dismisses the popup.
 */
class PopupDismissAction(private val fragment: AllTasksFragment) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
    }
}
