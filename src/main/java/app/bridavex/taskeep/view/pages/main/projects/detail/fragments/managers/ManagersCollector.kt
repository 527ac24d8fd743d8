/*
 * Refills the fragment's managers list from a successful managers response and refreshes the
 * adapter; loading and error results are ignored.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import app.bridavex.taskeep.model.ProjectManagerModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

class ManagersCollector(private val fragment: DetailProjectManagersFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<ProjectManagerModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectManagerModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Clearing first replaces the whole list, so a null payload leaves it empty.
                fragment.managersList.clear()
                value.data?.data?.forEach {
                    fragment.managersList.add(it)
                }

                // The same list object is submitted on every success, and notifyDataSetChanged
                // then redraws all rows.
                fragment.managersAdapter?.submitList(fragment.managersList)
                fragment.managersAdapter?.notifyDataSetChanged()
            }

            else -> {}
        }
    }
}
