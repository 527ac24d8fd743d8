package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.graphics.Color
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectsLoadCollector(
    private val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet?>,
    private val projectsList: ArrayList<ItemSelectorModel>,
    private val fragment: FilterTaskFragment
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectModel>>>) {
        when (value.status) {
            Status.LOADING -> {
                projectsBottomSheet.element?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                // The list belongs to the caller and is reused across emissions, so it is cleared
                // before refilling. A missing payload yields an empty list.
                projectsList.clear()
                // A project is preselected when an entry in projectFiltersList has the same
                // project id; for example, filters holding id 7 and loaded ids 5 and 7 select only
                // 7. Each item also carries the project's image URL and about text.
                value.data?.data?.forEach { projectModel ->
                    projectsList.add(
                        ItemSelectorModel(
                            id = projectModel.id,
                            imageUrl = projectModel.profileImgUrl,
                            title = projectModel.name,
                            desc = projectModel.aboutDesc,
                            leftIconColor = Color.parseColor(
                                projectModel.colorHex.orDefaultColor(
                                    fragment.requireActivity()
                                )
                            ),
                            selected = fragment.projectFiltersList
                                .any { it.projectModel?.id.orDefault() == projectModel.id }
                        )
                    )
                }
                projectsBottomSheet.element?.setupItemList(projectsList)
            }

            Status.ERROR -> {
                projectsBottomSheet.element?.showLoadingParent(false)
                // The error message is shown only while the fragment still has a binding with a
                // parent view. The spinner is hidden and the sheet dismissed either way.
                fragment.binding?.parent?.let { parent ->
                    parent.showResponseError(
                        value.errorData?.errorMessage
                    )
                }
                projectsBottomSheet.element?.dismiss()
            }

            else -> {}
        }
    }
}
