/*
 * Returns a callback that reopens the fragment's create-status sheet, the same as
 * reopenCreateBottomSheet does.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

@Suppress("NOTHING_TO_INLINE")
internal inline fun reopenCreateBottomSheetOnCancel(
        fragment: ProjectStatusesFragment): () -> Unit {
    return { fragment.showCreateBottomSheet() }
}
