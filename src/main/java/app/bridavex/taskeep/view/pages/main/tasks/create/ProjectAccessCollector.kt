/*
 * Applies the result of the project feature access request to the create task fragment, deciding
 * whether the personal option stays selectable.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.model.ProjectFeatureAccessModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectAccessCollector(
    private val fragment: CreateTaskFragment
) : FlowCollector<Result<ResponseModel<ProjectFeatureAccessModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ProjectFeatureAccessModel>>) {
        when (value.status) {
            Status.SUCCESS -> {
                if (value.data?.data != null) {
                    // Without task adding rights in the project, the task is forced personal, its
                    // view refreshed, and the personal button flagged disabled.
                    if (value.data?.data!!.isAddTasks) {
                        fragment.disablePersonalButton = false
                    } else {
                        fragment.isPersonal = true
                        fragment.setupPersonalItemView()
                        fragment.disablePersonalButton = true
                    }
                } else
                    fragment.disablePersonalButton = false
            }
            // As with a success carrying no data, a failed request leaves the personal button
            // enabled.
            Status.ERROR -> {
                fragment.disablePersonalButton = false
            }

            else -> {}
        }
    }
}
