package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

/**
 * Stands in where an action is required but nothing should happen.
 */
object NoOpAction {
    operator fun invoke() {
        // no op
    }
}
