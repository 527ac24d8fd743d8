/*
 * Applies the project's feature-access result to the dashboard. On success it stores whether the
 * user may manage managers and whether they may manage members, then shows or hides each adapter's
 * row menu to match.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.model.ProjectFeatureAccessModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

class ProjectAccessCollector(
    private val fragment: DetailProjectDashboardFragment
) : FlowCollector<Result<ResponseModel<ProjectFeatureAccessModel>>> {

    override suspend fun emit(result: Result<ResponseModel<ProjectFeatureAccessModel>>) {
        // Loading and error results leave the current flags and menus unchanged.
        if (result.status == Status.SUCCESS) {

            // Comparing with true turns a missing response, body or field into false.
            fragment.isManageManagers = result.data?.data?.isManageManagers == true
            fragment.isManageMembers = result.data?.data?.isManageMembers == true

            fragment.managementsAdapter?.setMenuVisible(fragment.isManageManagers)
            fragment.membersAdapter?.setMenuVisible(fragment.isManageMembers)

        }
    }
}
