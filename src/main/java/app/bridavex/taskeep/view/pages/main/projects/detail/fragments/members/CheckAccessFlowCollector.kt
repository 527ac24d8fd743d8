/*
 * Collects the project feature-access flow and acts only on a success result. It stores on the
 * fragment whether the user may manage members, then shows or hides the member menu and the add
 * button to match. Loading and error results change nothing, so the previous visibility stays.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import app.bridavex.taskeep.model.ProjectFeatureAccessModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.flow.FlowCollector

class CheckAccessFlowCollector(
    private val fragment: DetailProjectMembersFragment
) : FlowCollector<Result<ResponseModel<ProjectFeatureAccessModel>?>> {
    override suspend fun emit(value: Result<ResponseModel<ProjectFeatureAccessModel>?>) {
        when (value.status) {
            Status.SUCCESS -> {
                // A missing response, payload or flag counts as false, which hides the manage
                // controls.
                fragment.isManageMembers = value.data?.data?.isManageMembers.orFalse()
                fragment.membersAdapter?.setMenuVisible(fragment.isManageMembers)

                if (fragment.isManageMembers) {
                    fragment.binding?.addNewItemButton?.visible()
                } else {
                    fragment.binding?.addNewItemButton?.gone()
                }
            }

            else -> {}
        }
    }
}
