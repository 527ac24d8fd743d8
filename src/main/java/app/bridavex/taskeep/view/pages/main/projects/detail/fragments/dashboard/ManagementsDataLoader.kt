/*
 * Collects the selected project's managers from the view model as a stream of status-tagged
 * results. Each state is mirrored into the fragment's managements section: a loader while loading,
 * the submitted list on success, and a retry banner on error.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault

internal class ManagementsDataLoader(private val fragment: DetailProjectDashboardFragment) {
    suspend fun load() {
        fragment.projectViewModel
            .allProjectManagersWithoutPaging(fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault())
            .collect {
                when (it.status) {
                    // Binding is nullable, so every UI update is skipped when it is null.
                    Status.LOADING -> fragment.binding?.managementsParent?.showLoadingParent(true)
                    Status.SUCCESS -> {
                        fragment.binding?.managementsParent?.showLoadingParent(false)
                        // The list sits inside the response's own data wrapper; a null list is
                        // submitted unchanged.
                        fragment.managementsAdapter?.submitList(it.data?.data)
                    }
                    Status.ERROR -> {
                        fragment.binding?.managementsParent?.showLoadingParent(false)
                        fragment.binding?.managementsParent?.showBannerParent(
                            show = true, bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                            bannerShowButton = true, bannerButtonTitle = fragment.getString(R.string.str_retry)
                        ) { fragment.setupManagementsData() }
                    }
                    else -> Unit
                }
            }
    }
}
