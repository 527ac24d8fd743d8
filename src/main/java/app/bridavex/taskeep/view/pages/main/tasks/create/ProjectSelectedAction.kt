/*
 * Stores a chosen project on the fragment and marks the form changed. It then runs checkAccess and
 * resetAllItemsDependedToProject, which both run after the new project is set.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.model.ProjectModel

internal class ProjectSelectedAction(
    private val fragment: CreateTaskFragment,
    private val model: ProjectModel
) : () -> Unit {
    override fun invoke() {
        fragment.hasChanged = true
        fragment.selectedProjectModel = model

        fragment.checkAccess()

        fragment.resetAllItemsDependedToProject()
    }
}
