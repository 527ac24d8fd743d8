/*
 * Function object that opens the fragment's create bottom sheet when invoked.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

class ProjectStatusesCreateLambda(private val fragment: ProjectStatusesFragment): () -> Unit {
    override fun invoke() {
        fragment.showCreateBottomSheet()
    }
}
