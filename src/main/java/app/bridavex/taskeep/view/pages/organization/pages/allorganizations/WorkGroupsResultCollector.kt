/*
 * Renders the result of loading all work groups into the fragment's views. A loading status shows
 * the loading parent. A non-empty success fills the personal-project item from any entry flagged
 * personal, and wires its click to clear the per-workgroup view models and store that selection in
 * shared preferences. It then feeds every non-personal group to an OrganizationAdapter, whose
 * clicks go to OnWorkGroupSelected. An empty success shows a banner, and an error shows a banner
 * on the loading parent.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.WorkGroupModel
import app.bridavex.taskeep.view.pages.organization.adapters.OrganizationAdapter
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.flow.FlowCollector

class WorkGroupsResultCollector(private val fragment: SelectOrganizationFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<WorkGroupModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<WorkGroupModel>>>) {
        when (value.status) {
            Status.LOADING -> {

                fragment.binding?.loadingParent?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                // The list is read through two nullable levels, the Result's data and then the
                // response's data; anything else falls to the no-work-group banner below.
                if (value.data?.data?.isNotEmpty().orFalse()) {
                    // Check if the data contains a personal project
                    var containPersonalProject = false
                    value.data?.data?.forEach { model ->
                        if (model.isPersonal.orFalse()) {
                            containPersonalProject = true
                            fragment.binding?.personalProjectItem?.setItemTitle(
                                fragment.getString(R.string.str_personal_project)
                            )
                            // A count of 0 or below shows the without-project text; otherwise a
                            // count of 3, for example, replaces every %s in the template string
                            // with 3.
                            if (model.projectCount.orDefault() <= 0) {
                                fragment.binding?.personalProjectItem?.setItemDesc(
                                    fragment.getString(R.string.str_without_project)
                                )
                            } else {
                                fragment.binding?.personalProjectItem?.setItemDesc(
                                    fragment.getString(R.string.str_project_template).replace(
                                        "%s", model.projectCount.orDefault().toString()
                                    )
                                )
                            }
                            fragment.binding?.personalProjectItem?.avatar?.loadItemImage(
                                model.profileImageUrl.orDefault()
                            )

                            // The listener follows the same steps as OnWorkGroupSelected, but it
                            // stores the localized personal-project label as the name, sets the
                            // personal flag to true and does not reset subscriptionViewModel.
                            fragment.binding?.personalProjectItem?.setOnClickListener {
                                // Reset all data
                                fragment.taskViewModel.resetAllData()
                                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                                fragment.teamViewModel.resetAllData()
                                fragment.memberViewModel.resetAllData()
                                fragment.timeCardViewModel.resetAllData()
                                fragment.eventViewModel.resetAllData()
                                fragment.workGroupViewModel.resetWorkGroupFeatureAccess()


                                // Save selected organization details
                                fragment.sharedPreferences.edit().apply {
                                    putBoolean("ORGANIZATION_SELECTED", true)
                                    putString("SELECTED_ORGANIZATION_ID", model.id)
                                    putString(
                                        "SELECTED_ORGANIZATION_NAME",
                                        fragment.getString(R.string.str_personal_project)
                                    )
                                    putString(
                                        "SELECTED_ORGANIZATION_IMAGE",
                                        model.profileImageUrl
                                    )
                                    putBoolean(
                                        "SELECTED_ORGANIZATION_IS_PERSONAL",
                                        true
                                    )
                                }.apply()

                                // Called only after the preference edits are applied, the same
                                // order OnWorkGroupSelected uses.
                                fragment.checkWorkgroupSubscription()
                            }
                        }
                    }

                    // If no personal project is found, hide the personal project item
                    if (containPersonalProject.not()) fragment.binding?.personalProjectItem?.gone()


                    // A new adapter and layout manager are set on every success, replacing
                    // whatever list the RecyclerView showed before.
                    val adapter = OrganizationAdapter(OnWorkGroupSelected(fragment))

                    fragment.binding?.organizationRV?.apply {
                        this.adapter = adapter
                        this.layoutManager = LinearLayoutManager(fragment.binding?.parent?.context)
                        // Nested scrolling is turned off so the list moves with its enclosing
                        // scroll container instead of scrolling on its own.
                        this.isNestedScrollingEnabled = false
                    }

                    // The header and list are hidden when every entry is personal, for example
                    // when the response holds only the personal work group.
                    if ((value.data?.data?.filter { it.isPersonal != true } as ArrayList<WorkGroupModel>)
                            .isEmpty()) {
                        fragment.binding?.organizationHeader?.gone()
                        fragment.binding?.organizationRV?.gone()
                    } else {
                        fragment.binding?.organizationHeader?.visible()
                        fragment.binding?.organizationRV?.visible()
                    }

                    // The same non-personal filter runs again to build the submitted list, so
                    // personal entries appear only in the dedicated item above.
                    adapter.submitList(value.data?.data?.filter { it.isPersonal != true })
                } else {
                    fragment.binding?.detailParent?.showBannerParent(
                        true,
                        fragment.getString(R.string.str_there_is_no_work_group)
                    )
                }
                // The loading view is hidden after both the populated branch and the empty-banner
                // branch.
                fragment.binding?.loadingParent?.showLoadingParent(false)
            }

            Status.ERROR -> {
                // showLoadingParent(false) is not called here; instead the same loading parent
                // shows the error's errorMessage as a banner.
                fragment.binding?.loadingParent?.showBannerParent(
                    true,
                    value.errorData?.errorMessage
                )
            }

            else -> {}
        }
    }

}
