package app.bridavex.taskeep.view.pages.main.tasks.detail

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.response.ToggleDoneResponseModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drives the toggle-done request's UI: each emitted Result updates the selected task and the
 * appbar main button of the given fragment.
 */
class ToggleDoneCollector(
    private val fragment: DetailTaskFragment
) : FlowCollector<Result<ResponseModel<ToggleDoneResponseModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ToggleDoneResponseModel>>) {
        when (value.status) {
            Status.LOADING -> {
                // Loading flag is set on the task model in place; no LiveData update is posted
                // here.
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    true
                fragment.binding?.appbar?.mainButton?.showButtonLoading(true)
            }
            Status.SUCCESS -> {
                // Project data is reset before the task changes, so project lists reload with the
                // new done state.
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    false
                // Status is rebuilt from the response; a missing type falls back to orDefault
                // while id, title and color may stay null.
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
                // Views are redrawn directly since the model was mutated without posting to the
                // LiveData.
                fragment.setupDataViews()
            }
            Status.ERROR -> {
                fragment.taskViewModel.selectedTaskModelLiveData.value?.showToggleDoneLoading =
                    false
                fragment.binding?.appbar?.mainButton?.showButtonLoading(false)
                // A missing error message falls back to the generic problem text from
                // orThereIsProblem.
                fragment.binding?.parent?.showSnackBarComponent(
                    text = value.errorData?.message.orThereIsProblem(fragment.requireActivity())
                )
            }
        }
    }
}
