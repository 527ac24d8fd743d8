/*
 * Requests all projects from the fragment's project view model, setting fetchAllProjectData first.
 * It feeds every result to a ProjectsListCollector, which fills the shared list and the picker
 * sheet. run() suspends until the flow ends.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel

import kotlin.jvm.internal.Ref

class ProjectsLoader(
    val fragment: AllTasksFragment,
    val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet>,
    val projectsList: ArrayList<ItemSelectorModel>
) {
    suspend fun run() {
        fragment.projectViewModel.apply {
            fetchAllProjectData = true
            allProjects().collect(
                ProjectsListCollector(
                    projectsBottomSheet = projectsBottomSheet,
                    projectsList = projectsList,
                    fragment = fragment
                )
            )
        }
    }
}
