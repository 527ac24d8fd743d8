/*
 * Handles the results of the status request that feeds the archived tasks kanban screen. Loading
 * shows the data placeholder. Success merges the returned statuses into the fragment's shared
 * statusList and then builds the kanban list. Error hides the loading view, stops pull-to-refresh
 * and shows a snackbar with a generic data problem message.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class StatusResultCollector(
    private val fragment: AllArchivedTasksFragment,
) : FlowCollector<Result<ResponseModel<ArrayList<StatusModel>>>> {

    override suspend fun emit(result: Result<ResponseModel<ArrayList<StatusModel>>>) {
        when (result.status) {
            Status.LOADING -> {
                fragment.binding?.dataParent?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                Timber.d("setupKanbanData::SUCCESS")
                // Appends instead of replacing, so entries already in statusList stay; a null
                // payload adds nothing.
                result.data?.data?.let { fragment.statusList.addAll(it) }
                if (fragment.statusList.isNotEmpty()) {
                    // Select the first status when none is selected yet
                    if (fragment.statusList.any { it.isSelected.orFalse() } == false)
                        // With unselected statuses A and B, A becomes selected; if B was already
                        // selected, nothing changes.
                        fragment.statusList[0].isSelected = true
                }
                // Runs even when statusList is empty, so the kanban list is set up whatever number
                // of statuses came back.
                fragment.setupKanbanRV()
            }

            Status.ERROR -> {
                fragment.binding?.dataParent?.showLoadingParent(false)
                fragment.binding?.refreshLayout?.isRefreshing = false
                fragment.binding?.parent?.showSnackBarComponent(
                    fragment.getString(R.string.str_there_is_a_problem_in_get_data)
                )
            }

            else -> {}
        }
    }
}
