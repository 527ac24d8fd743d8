/*
 * Ends the loading state on the confirm button and the app bar's first icon, then shows the error
 * message on the page's parent view.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.utils.showResponseError

internal class ShowErrorAction(private val fragment: FilterTaskFragment) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        fragment.binding?.confirmButton?.showButtonLoading(false)
        fragment.binding?.appbar?.firstIcon?.showItemLoading(false)
        // Each step is skipped when the binding or that view is null.
        fragment.binding?.parent?.showResponseError(errorMessage, true)
    }
}
