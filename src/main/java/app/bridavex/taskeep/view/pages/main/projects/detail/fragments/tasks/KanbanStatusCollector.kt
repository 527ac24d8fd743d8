/*
 * Handles each result of the kanban status request for the fragment, driving its loading view,
 * error snackbar and status list. Loading shows the loading parent, and an error hides it and
 * shows a snackbar. Success replaces the fragment's shared statusList with the response. It then
 * makes sure at least one status is flagged selected and only after that rebuilds the kanban list.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import kotlinx.coroutines.flow.FlowCollector

internal class KanbanStatusCollector(private val fragment: DetailProjectTasksFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<StatusModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<StatusModel>>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.dataParent?.showLoadingParent(true)
            }
            Status.ERROR -> {
                fragment.binding?.dataParent?.showLoadingParent(false)
                fragment.binding?.parent?.showSnackBarComponent(
                    fragment.getString(R.string.str_there_is_a_problem_in_get_data)
                )
            }
            Status.SUCCESS -> {
                // Clearing first keeps only the latest response, and a null payload leaves the
                // list empty.
                fragment.statusList.clear()
                if (value.data?.data != null) fragment.statusList.addAll(value.data?.data!!)

                // Make sure one status is selected, defaulting to the first
                if (
                    fragment.statusList.isNotEmpty()
                ) {
                    var containSelected = false
                    fragment.statusList.forEach { statusModel ->
                        if (statusModel.isSelected.orFalse()) {
                            containSelected = true
                        }
                    }
                    // For example, with three statuses and none flagged, the first becomes
                    // selected; flags that are already set are kept as they are.
                    if (!containSelected) fragment.statusList[0].isSelected = true
                }

                // Runs on every success, including an empty list, after the selection step.
                fragment.setupKanbanRV()
            }
            else -> {}
        }
    }
}
