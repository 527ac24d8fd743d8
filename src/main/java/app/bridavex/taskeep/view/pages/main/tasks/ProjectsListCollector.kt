/*
 * Turns each state of the projects request into updates on the project picker bottom sheet.
 * Loading shows the sheet's loading view. Success rebuilds the shared item list from the returned
 * projects and hands it to the sheet. An error hides the loading view, reports the message on the
 * fragment, closes the picker and reopens the create-task sheet. Each item's callback is a
 * SelectProjectAction bound to its own project.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class ProjectsListCollector(
    private val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet>,
    private val projectsList: ArrayList<ItemSelectorModel>,
    private val fragment: AllTasksFragment
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectModel>>>) {
        when (value.status) {
            Status.LOADING -> projectsBottomSheet.element.showLoadingParent(true)
            Status.SUCCESS -> {
                // The list belongs to the caller and is reused across emissions, so it is emptied
                // first to keep a repeated success from duplicating items.
                projectsList.clear()
                // An item is marked selected when its id equals the fragment's pending project id.
                // With a pending project of id 7, only the item whose id is 7 is selected.
                value.data?.data?.forEach { item ->
                    projectsList.add(
                        ItemSelectorModel(
                            id = item.id,
                            title = item.name,
                            desc = item.aboutDesc,
                            imageUrl = item.profileImgUrl,
                            leftIcon = R.drawable.layout_16,
                            selected = item.id == fragment.tempNewTaskProject?.id.orDefault(),
                            callback = SelectProjectAction(
                                fragment = fragment,
                                project = item
                            )
                        )
                    )
                }
                projectsBottomSheet.element.setupItemList(projectsList, false)
            }
            Status.ERROR -> {
                projectsBottomSheet.element.showLoadingParent(false)

                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage, false)

                projectsBottomSheet.element.dismiss()

                fragment.showCreateTaskBottomSheet()
            }
            else -> {}
        }
    }
}
