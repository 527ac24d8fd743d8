/*
 * Picker item callback that stores its project as the fragment's pending project and then calls
 * checkAccess(true).
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.model.ProjectModel

class SelectProjectAction(
    val fragment: AllTasksFragment,
    val project: ProjectModel
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            tempNewTaskProject = project
            checkAccess(true)
        }
    }
}
