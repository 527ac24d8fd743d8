/*
 * Replaces the fragment's managersList with the managers from each successful response; loading
 * and error results leave the list unchanged.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import app.bridavex.taskeep.model.ProjectManagerModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

class SetupManagersFlowCollector(
    private val fragment: DetailProjectMembersFragment
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectManagerModel>?>?>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectManagerModel>?>?>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Clearing first keeps entries from piling up across repeated successes. A null
                // payload leaves the list empty.
                fragment.managersList.clear()
                value.data?.data?.forEach { managerModel ->
                    fragment.managersList.add(managerModel)
                }
            }

            else -> {}
        }
    }
}
