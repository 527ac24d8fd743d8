/*
 * Returns a callback that shows the fragment's create-status sheet again whenever it is invoked.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

@Suppress("NOTHING_TO_INLINE")
internal inline fun reopenCreateBottomSheet(
        fragment: ProjectStatusesFragment): () -> Unit {
    return { fragment.showCreateBottomSheet() }
}
