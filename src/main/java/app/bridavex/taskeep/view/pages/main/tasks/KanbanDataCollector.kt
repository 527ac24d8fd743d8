/*
 * Turns the states of the kanban status request into UI. Loading shows a spinner, and an error
 * shows a snackbar. On success the fetched statuses are merged into the fragment's statusList, one
 * status is made sure to be selected, and the board is built with setupKanbanRV.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class KanbanDataCollector(
    private val fragment: AllTasksFragment
) : FlowCollector<Result<ResponseModel<ArrayList<StatusModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<StatusModel>>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.dataParent?.showLoadingParent(true)
            }

            // The spinner is hidden before the snackbar, and neither statusList nor the board
            // changes on error.
            Status.ERROR -> {
                fragment.binding?.dataParent?.showLoadingParent(false)
                fragment.binding?.parent?.showSnackBarComponent(
                    fragment.getString(R.string.str_there_is_a_problem_in_get_data)
                )
            }

            Status.SUCCESS -> {
                Timber.d("setupKanbanData::SUCCESS")
                value.data?.data?.let {
                    // This appends rather than replaces, so statuses already in statusList are
                    // kept; a null body adds nothing.
                    fragment.statusList.addAll(it)
                }
                // Makes sure at least one status is selected. With three statuses and none
                // selected, the first becomes selected; if one or more are already selected,
                // nothing changes.
                if (fragment.statusList.isNotEmpty()) {
                    var doesThereSelectedStatusInList = false
                    fragment.statusList.forEach {
                        if (it.isSelected.orFalse()) {
                            doesThereSelectedStatusInList = true
                        }
                    }
                    if (!doesThereSelectedStatusInList) {
                        fragment.statusList.first().isSelected = true
                    }
                }
                // This is called even when statusList stays empty.
                fragment.setupKanbanRV()
            }
        }
    }
}
