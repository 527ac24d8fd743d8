/*
 * Puts the confirm button and the app bar's first icon into their loading state, and does nothing
 * if the binding is null.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

internal class ShowLoadingAction(private val fragment: FilterTaskFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding?.confirmButton?.showButtonLoading(true)
        fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
    }
}
