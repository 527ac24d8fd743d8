/*
 * A no-argument callable that opens the fragment's create-status sheet.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

internal class OpenAddStatusAction(private val fragment: ProjectStatusesFragment) : () -> Unit {

    override fun invoke(): Unit = fragment.showCreateBottomSheet()

}
