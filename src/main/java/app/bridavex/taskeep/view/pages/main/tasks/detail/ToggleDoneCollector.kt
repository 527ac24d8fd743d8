/*
 * Maps each state of the toggle-done request onto the detail page that started it. Each public
 * constructor sets exactly one of the two fragment fields, and emit branches on which one is set.
 * LOADING marks the selected task and spins the app bar button. SUCCESS clears cached project
 * data, writes the returned status into the task and redraws the page. ERROR stops the spinner and
 * shows a snackbar.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.response.ToggleDoneResponseModel
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks.DetailTaskSubTasksFragment
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drives the toggle-done button and the selected task's status from the request's result stream,
 * for the sub task's detail page or for the task's detail page.
 */
class ToggleDoneCollector private constructor(
    private val fragment: DetailSubTaskFragment?,
    private val taskFragment: DetailTaskFragment?
) : FlowCollector<Result<ResponseModel<ToggleDoneResponseModel>>> {

    /**
     * Used for a sub task page; taskFragment stays null, so emit takes the sub task branch.
     */
    constructor(fragment: DetailSubTaskFragment) : this(fragment, null)

    constructor(fragment: DetailTaskFragment) : this(null, fragment)

    override suspend fun emit(result: Result<ResponseModel<ToggleDoneResponseModel>>) {
        // The task page is checked first; when it is set, the sub task fragment is never
        // consulted.
        if (taskFragment != null) return emitForTask(taskFragment, result)
        // This return is never taken through the public constructors, since both pass a non-null
        // fragment.
        val fragment = fragment ?: return
        when (result.status) {
            Status.LOADING -> {
                // Mutating the current LiveData value does not notify observers, so the page is
                // redrawn by the explicit setupDataViews call on success.
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    true
                fragment.binding?.appbar?.mainButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    false
                // The new status is built from the response body. Missing fields stay null, except
                // type, which falls back to orDefault. For example, a response with an id and a
                // title but no type still gives a status with the default type.
                fragment.taskViewModel.selectedTaskModelLiveData.value?.status =
                    StatusModel(
                        result.data?.data?.id,
                        result.data?.data?.title,
                        result.data?.data?.colorHex,
                        type = result.data?.data?.type.orDefault()
                    )
                fragment.binding?.appbar?.mainButton?.showButtonLoading(false)
                // Only the sub task branch raises this flag; emitForTask leaves it untouched.
                DetailTaskSubTasksFragment.subtaskChanged = true
                fragment.setupDataViews()
            }

            Status.ERROR -> {
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    false
                fragment.binding?.appbar?.mainButton?.showButtonLoading(false)
                fragment.binding?.parent?.let { parent ->
                    parent.showSnackBarComponent(
                        result.errorData?.message.orThereIsProblem(fragment.requireActivity()),
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Handles the same states as the sub task branch of emit, but for a DetailTaskFragment and
     * without raising subtaskChanged.
     */
    private fun emitForTask(fragment: DetailTaskFragment, value: Result<ResponseModel<ToggleDoneResponseModel>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    true
                fragment.binding?.appbar?.mainButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    false
                fragment.taskViewModel.selectedTaskModelLiveData.value?.status =
                    StatusModel(
                        value.data?.data?.id,
                        value.data?.data?.title,
                        value.data?.data?.colorHex,
                        type = value.data?.data?.type.orDefault()
                    )
                fragment.binding?.appbar?.mainButton?.showButtonLoading(
                    false
                )
                fragment.setupDataViews()
            }

            Status.ERROR -> {
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    false
                fragment.binding?.appbar?.mainButton?.showButtonLoading(false)
                fragment.binding?.parent?.showSnackBarComponent(
                    value.errorData?.message.orThereIsProblem(fragment.requireActivity())
                )
            }

            else -> {}
        }
    }

}
