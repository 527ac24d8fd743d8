/*
 * A shared callback that does nothing, for places that need an action.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
