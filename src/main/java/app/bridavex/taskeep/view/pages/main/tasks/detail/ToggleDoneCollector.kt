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
 * Drives the toggle-done button and the selected task's status from the request's result stream.
 */
class ToggleDoneCollector(
    private val fragment: DetailSubTaskFragment
) : FlowCollector<Result<ResponseModel<ToggleDoneResponseModel>>> {

    override suspend fun emit(it: Result<ResponseModel<ToggleDoneResponseModel>>) {
        when (it.status) {
            Status.LOADING -> {
                // The flag lives on the task model itself, so it is set through the current
                // LiveData value and skipped when nothing is loaded.
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    true
                fragment.binding?.appbar?.mainButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                // Cached project data is reset before the local status is changed, since toggling
                // a subtask changes what project lists show.
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    false
                // A missing type falls back to the default, so a response without a type still
                // builds a status instead of failing.
                fragment.taskViewModel.selectedTaskModelLiveData.value?.status =
                    StatusModel(
                        it.data?.data?.id,
                        it.data?.data?.title,
                        it.data?.data?.colorHex,
                        isStartingStatus = it.data?.data?.type.orDefault()
                    )
                fragment.binding?.appbar?.mainButton?.showButtonLoading(false)
                // Tells the subtasks list to reload when it is shown again.
                DetailTaskSubTasksFragment.subtaskChanged = true
                // Called last, after loading is off and the status has been replaced, so the
                // redrawn views show the new state.
                fragment.setupDataViews()
            }

            Status.ERROR -> {
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    false
                fragment.binding?.appbar?.mainButton?.showButtonLoading(false)
                // No snackbar is shown if the view is already gone.
                fragment.binding?.parent?.let { parent ->
                    parent.showSnackBarComponent(
                        it.errorData?.message.orThereIsProblem(fragment.requireActivity()),
                    )
                }
            }

            else -> {}
        }
    }

}
