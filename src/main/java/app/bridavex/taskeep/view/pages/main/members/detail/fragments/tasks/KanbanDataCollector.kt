/*
 * Collects the stream of status columns for the kanban view and applies each result to the
 * fragment. It shows a spinner while loading. On success it refills the fragment's shared
 * statusList and sets up the kanban list, and on error it shows a snackbar.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import kotlinx.coroutines.flow.FlowCollector

internal class KanbanDataCollector(
    private val fragment: DetailMemberTasksFragment
) : FlowCollector<Result<ResponseModel<ArrayList<StatusModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<StatusModel>>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.dataParent?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                // Clearing first makes a repeated success replace the list rather than append to
                // it, and a null payload leaves the list empty.
                fragment.statusList.clear()
                value.data?.data?.let { fragment.statusList.addAll(it) }
                // Select the first status when none is selected yet
                if (fragment.statusList.isNotEmpty()) {
                    // Null entries count as unselected through orFalse. For example, with three
                    // statuses and none selected, index 0 becomes selected, but if the second is
                    // already selected nothing changes.
                    val hasSelected = fragment.statusList.any { it?.isSelected.orFalse() }
                    if (!hasSelected)
                        fragment.statusList[0]?.isSelected = true
                }
                // Runs after the selection step, so the list is built with a status already
                // selected.
                fragment.setupKanbanRV()
            }

            Status.ERROR -> {
                fragment.binding?.dataParent?.showLoadingParent(false)
                fragment.binding?.parent?.showSnackBarComponent(fragment.getString(R.string.str_there_is_a_problem_in_get_data))
            }

            else -> Unit
        }
    }
}
