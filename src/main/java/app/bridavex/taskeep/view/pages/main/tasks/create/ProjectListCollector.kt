/*
 * Applies each state of a project-list request to the projects selector sheet held in a shared
 * reference. Loading shows a spinner. Success rebuilds the list with the name, description and
 * image of each project and passes it to the sheet. Error hides the spinner, shows the message and
 * closes the sheet. Clicked items go through ProjectSelectedAction, and the item matching the
 * fragment's current project starts selected.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectListCollector(
    private val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet?>,
    private val projectsList: ArrayList<ItemSelectorModel>,
    private val fragment: CreateTaskFragment
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectModel>>>> {
    override suspend fun emit(
        value: Result<ResponseModel<ArrayList<ProjectModel>>>
    ) {
        when (value.status) {
            Status.LOADING -> {
                // The reference must hold a sheet before the flow emits. Every branch dereferences
                // element with !!, so an empty reference throws a NullPointerException inside the
                // collector.
                projectsBottomSheet.element!!.showLoadingParent(
                    true
                )
            }

            Status.SUCCESS -> {
                // The list is cleared first because the caller's list is reused; a null response
                // leaves it empty.
                projectsList.clear()
                value.data?.data?.forEach {
                    projectsList.add(
                        ItemSelectorModel(
                            id = it.id,
                            title = it.name,
                            desc = it.aboutDesc,
                            imageUrl = it.profileImgUrl,
                            leftIcon = R.drawable.layout_16,
                            selected = it.id == fragment.selectedProjectModel?.id.orDefault(),
                            callback = ProjectSelectedAction(fragment, it)
                        )
                    )
                }

                projectsBottomSheet.element!!.setupItemList(
                    itemList =projectsList)
            }

            Status.ERROR -> {
                projectsBottomSheet.element!!.showLoadingParent(
                    false
                )

                fragment.binding?.parent?.showResponseError(
                    value.errorData?.errorMessage
                )

                projectsBottomSheet.element!!.dismiss()
            }

            else -> {}
        }
    }
}
