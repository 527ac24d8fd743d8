/*
 * Loads every project into the project selector sheet. It raises the view model's
 * fetchAllProjectData flag, then collects allProjects() through ProjectsLoadCollector and suspends
 * until that flow completes.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import kotlin.jvm.internal.Ref

internal suspend fun fetchProjectsForBottomSheet(
    fragment: FilterTaskFragment,
    projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet?>,
    projectsList: ArrayList<ItemSelectorModel>
) {
    fragment.projectViewModel.fetchAllProjectData = true
    fragment.projectViewModel.allProjects().collect(
        ProjectsLoadCollector(projectsBottomSheet, projectsList, fragment)
    )
}
