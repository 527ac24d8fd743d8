/*
 * Opens the fragment's create-priority sheet when invoked as a callback.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

internal class ShowCreateBottomSheetAction(private val fragment: ProjectPrioritiesFragment) : (() -> Unit) {
    override fun invoke() = fragment.showCreateBottomSheet()
}
