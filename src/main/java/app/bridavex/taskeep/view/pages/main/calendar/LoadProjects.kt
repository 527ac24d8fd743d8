/*
 * Fetches all projects and fills a caller-owned selector bottom sheet and list with them, marking
 * the project already chosen for the new task. The list is cleared and refilled on each success,
 * so earlier entries never linger. Tapping an item stores that project as the pending task project
 * and reopens the create-task sheet. Failure shows the error and closes the selector.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal suspend fun CalendarFragment.loadProjects(
    projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet>,
    projectsList: ArrayList<ItemSelectorModel>
) {
    projectViewModel.fetchAllProjectData = true
    projectViewModel.allProjects()
        .collect { response ->
            when (response.status) {
                Status.LOADING -> {
                    // show loading when fetching all projects
                    projectsBottomSheet.element.showLoadingParent(true)
                }
                Status.SUCCESS -> {
                    // clear list to remove existing data and add projects list to shown into
                    // bottomSheet
                    projectsList.clear()
                    // A null payload leaves the list empty, yet the sheet is still set up with
                    // zero items; an item is marked selected only when its id equals the pending
                    // task project's id.
                    response.data?.data?.forEach { projectItem ->
                        projectsList.add(
                            ItemSelectorModel(
                                id = projectItem.id,
                                title = projectItem.name,
                                desc = projectItem.aboutDesc,
                                imageUrl = projectItem.profileImgUrl,
                                avatarPlaceHolder = R.drawable.layout_16,
                                selected = projectItem.id == tempNewTaskProject?.id.orDefault(),
                                callback = {
                                    tempNewTaskProject = projectItem
                                    showCreateTaskBottomSheet()
                                }
                            )
                        )
                    }
                    // show list of projects
                    projectsBottomSheet.element.setupItemList(itemList = projectsList, false)
                }
                Status.ERROR -> {
                    projectsBottomSheet.element.showLoadingParent(false)
                    // show error of fetching projects
                    binding?.parent?.showResponseError(
                        message = response.errorData?.errorMessage
                    )
                    // The selector is closed before the create-task sheet reopens, so a failed
                    // fetch sends the user back to the task form instead of leaving an empty list
                    // on screen.
                    projectsBottomSheet.element.dismiss()
                    showCreateTaskBottomSheet()
                }
            }
        }
}
