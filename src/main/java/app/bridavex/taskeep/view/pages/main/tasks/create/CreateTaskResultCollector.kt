/*
 * Handles each state of the create-task request. While loading, it shows progress on the confirm
 * button and on the app bar's first icon. On success, it clears cached project and task-detail
 * data, then opens the detail page of the new item. On error, it stops both progress indicators
 * and shows the server message on the fragment's root view. Any other status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CreateTaskResultCollector(private val fragment: CreateTaskFragment) :
    FlowCollector<Result<ResponseModel<String>>> {
    override suspend fun emit(value: Result<ResponseModel<String>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }
            Status.SUCCESS -> {
                // The response body's data is the new task id; orDefault gives a fallback when it
                // is null. The same fallback would then be sent as ITEM_ID below.
                val createdTaskId = value.data?.data.orDefault()
                Timber.d("createdTaskId::: $createdTaskId")

                // Clears cached project data, except dashboard projects, and detail-task data
                // before leaving this page.
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                fragment.taskViewModel.resetDetailTaskData()
                // Creating a sub-task opens the sub-task detail page. Every other createTaskType
                // opens the task detail page. Both pass the new id under ITEM_ID.
                if (fragment.createTaskType == "CREATE_SUB_TASK") {
                    fragment.findNavController().navigate(
                        R.id.action_createTaskFragment_to_detailSubTaskFragment,
                        Bundle().apply {
                            putString("ITEM_ID", value.data?.data.orDefault())
                        }
                    )
                } else {
                    fragment.findNavController().navigate(
                        R.id.action_createTaskFragment_to_detailTaskFragment,
                        Bundle().apply {
                            putString("ITEM_ID", value.data?.data.orDefault())
                        }
                    )
                }
            }
            Status.ERROR -> {
                fragment.binding?.confirmButton?.showButtonLoading(false)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(false)
                fragment.binding?.parent?.let { view ->
                    view.showResponseError(
                        value.errorData?.errorMessage
                    )
                }
            }
            else -> {}
        }
    }

}
