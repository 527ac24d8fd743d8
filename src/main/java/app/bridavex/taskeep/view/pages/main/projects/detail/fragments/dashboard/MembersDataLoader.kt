/*
 * Collects all members of the selected project and shows only the non-managers in the fragment's
 * members section. Loading toggles the section's loader, success fills membersAdapter, and error
 * shows a retry banner. Managers are filtered out here because a separate managers loader shows
 * them.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectMemberModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

internal class MembersDataLoader(private val fragment: DetailProjectDashboardFragment) {
    suspend fun load() {
        fragment.projectViewModel
            .allProjectMembersWithoutPaging(fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault())
            .collect {
                when (it.status) {
                    Status.LOADING -> fragment.binding?.membersParent?.showLoadingParent(true)
                    Status.SUCCESS -> {
                        // Managers are listed separately, so only plain members are shown here
                        val members: List<ProjectMemberModel>? = it.data?.data
                            ?.filter { member -> !member.isManager.orFalse() }
                        // membersAdapter must already be set when a success arrives, because the
                        // non-null assertion throws otherwise.
                        fragment.membersAdapter!!.submitList(members)
                        // The loader is hidden only after the list has been handed to the adapter.
                        fragment.binding?.membersParent?.showLoadingParent(false)
                    }
                    Status.ERROR -> {
                        fragment.binding?.membersParent?.showLoadingParent(false)
                        fragment.binding?.membersParent?.showBannerParent(
                            show = true, bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                            bannerShowButton = true, bannerButtonTitle = fragment.getString(R.string.str_retry)
                        ) { fragment.projectViewModel.fetchAllProjectMembers = true; fragment.setupMembersData() }
                    }
                    else -> Unit
                }
            }
    }
}
