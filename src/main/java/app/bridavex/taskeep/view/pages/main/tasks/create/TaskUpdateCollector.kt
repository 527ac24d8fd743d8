/*
 * Drives the save button and app bar icon through a task update request, then on success chains
 * into the detail reload handled by TaskEditCollector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector

internal class TaskUpdateCollector(
    private val fragment: CreateTaskFragment,
    private val body: CreateTaskBodyModel
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            // Loading spinners start here; only the error branch stops them, since success ends by
            // leaving the screen.
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }
            Status.SUCCESS -> {
                // Marks the edits saved; collecting the detail reload then suspends this emit
                // until that flow finishes.
                fragment.hasChanged = false
                fragment.taskViewModel.detailTaskForUpdateAllTasks(body.id.orDefault())
                    .collect(
                        TaskEditCollector(fragment)
                    )
            }
            Status.ERROR -> {
                fragment.binding?.confirmButton?.showButtonLoading(false)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(false)
                // The error message is shown on the parent view only while the binding exists.
                fragment.binding?.parent?.let {
                    it.showResponseError(value.errorData?.errorMessage)
                }
            }
            else -> {}
        }
    }
}
