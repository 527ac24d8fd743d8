/*
 * Loads all projects into the selector sheet: it sets the view model's fetch-all flag, then
 * collects its project flow with a ProjectListCollector, suspending until that flow completes.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref

internal suspend fun fetchProjects(
    fragment: CreateTaskFragment,
    projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet?>,
    projectsList: ArrayList<ItemSelectorModel>
) {
    // The flag is set before allProjects() is called.
    fragment.projectViewModel.fetchAllProjectData = true
    fragment.projectViewModel.allProjects().collect(
        collector = ProjectListCollector(
            projectsBottomSheet,
            projectsList,
            fragment
        )
    )
}
