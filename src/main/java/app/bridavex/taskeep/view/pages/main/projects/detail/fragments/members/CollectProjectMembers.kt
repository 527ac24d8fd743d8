/*
 * Loads every member of the selected project in one unpaged request and mirrors the response into
 * the fragment's loading parent and members adapter. On success membersList is rebuilt without
 * managers, and on error a banner offers a retry.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

suspend fun DetailProjectMembersFragment.collectProjectMembers(){
    // With no selected project, the id falls back through orDefault.
    projectViewModel.allProjectMembersWithoutPaging(projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()).collect {response ->
        when(response.status){
            Status.LOADING -> {
                binding?.loadingParent?.showLoadingParent(true)
            }
            Status.SUCCESS -> {
                membersList.clear()
                // Managers are not listed among the members
                response.data?.data?.forEach { member ->
                    if (member.isManager.orFalse().not()) membersList.add(member)
                }
                // The same mutated membersList is submitted each time, so notifyDataSetChanged
                // follows to redraw the rows.
                membersAdapter?.submitList(membersList)
                membersAdapter?.notifyDataSetChanged()
                binding?.loadingParent?.showLoadingParent(false)
            }
            Status.ERROR -> {
                binding?.loadingParent?.showLoadingParent(false)
                binding?.loadingParent?.showBannerParent(
                    true,
                    getString(R.string.str_there_is_a_problem_in_get_data),
                    bannerShowButton = true,
                    bannerButtonTitle = getString(R.string.str_retry)
                ) {
                    // The flag is set before setupMembersData runs, so that call sees it when
                    // retrying.
                    projectViewModel.fetchAllProjectMembersWithoutPaging = true
                    setupMembersData()
                }
            }
            else -> {}
        }
    }
}
