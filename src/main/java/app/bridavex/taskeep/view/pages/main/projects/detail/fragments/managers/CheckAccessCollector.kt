/*
 * Applies the project access check to the managers screen. On a successful result it stores on the
 * fragment whether the user may manage managers. It then shows or hides the adapter's item menu
 * and the add button to match. Loading and error results change nothing, so the screen keeps its
 * earlier state.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import app.bridavex.taskeep.model.ProjectFeatureAccessModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.flow.FlowCollector

internal class CheckAccessCollector(
    private val fragment: DetailProjectManagersFragment
) : FlowCollector<Result<ResponseModel<ProjectFeatureAccessModel>>> {

    override suspend fun emit(value: Result<ResponseModel<ProjectFeatureAccessModel>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The flag is read through several nullable levels, and orFalse turns it into a
                // plain Boolean.
                fragment.isManageManagers = value.data?.data?.isManageManagers.orFalse()
                fragment.managersAdapter?.setMenuVisible(fragment.isManageManagers)
                if (fragment.isManageManagers) {
                    fragment.binding?.addNewItemButton?.visible()
                } else {
                    fragment.binding?.addNewItemButton?.gone()
                }
            }

            else -> Unit
        }
    }
}
