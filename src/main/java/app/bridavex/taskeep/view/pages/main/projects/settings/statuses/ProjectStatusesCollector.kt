/*
 * Receives the project's status list and uses it to drive the page's loading and banner states.
 * Loading shows the spinner. An error swaps the spinner for a banner with the server message. A
 * successful non-empty list refills the fragment's four shared lists before setupViews draws them.
 * An empty or missing list shows a banner whose button opens the create-status sheet. The lists
 * are changed in place, so setupViews must run only after they are filled.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ProjectStatusesCollector(private val fragment: ProjectStatusesFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<StatusModel>>>> {

    /**
     * Any status other than these three falls through to the else branch and changes nothing.
     */
    override suspend fun emit(value: Result<ResponseModel<ArrayList<StatusModel>>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.loadingParent?.showLoadingParent(show = true)
            }

            Status.ERROR -> {
                fragment.binding?.loadingParent?.showLoadingParent(show = false)
                fragment.binding?.loadingParent?.showBannerParent(
                    show = true,
                    bannerDesc = value.errorData?.errorMessage
                )
            }

            Status.SUCCESS -> {
                fragment.binding?.loadingParent?.showLoadingParent(show = false)
                // A null response, a null inner list or an empty list all take the else branch.
                if (value.data?.data.isNullOrEmpty().not()) {
                    fragment.binding?.loadingParent?.showBannerParent(show = false)
                    // Clearing first keeps a later emission from this flow from adding duplicates
                    // to the lists.
                    fragment.allStatusesList.clear()
                    fragment.todoStatusesList.clear()
                    fragment.doingStatusesList.clear()
                    fragment.doneStatusesList.clear()
                    // Each status goes into allStatusesList and, by type, into at most one
                    // category list. For example, types 100, 200 and 999 give sizes 3, 1, 1 and 0,
                    // and the 999 status appears only in the full list.
                    value.data?.data?.forEach { statusModel ->
                        fragment.allStatusesList.add(statusModel)
                        // Type codes: 100 todo, 200 doing, 300 done
                        when (statusModel.type) {
                            100 -> {
                                fragment.todoStatusesList.add(statusModel)
                            }

                            200 -> {
                                fragment.doingStatusesList.add(statusModel)
                            }

                            300 -> {
                                fragment.doneStatusesList.add(statusModel)
                            }

                            else -> {}
                        }
                    }

                    Timber.d("ALL_SIZES:::: ${fragment.allStatusesList.size} ::: ${fragment.todoStatusesList.size} :::: ${fragment.doingStatusesList.size} :::: ${fragment.doneStatusesList.size}")
                    fragment.setupViews()
                } else {
                    // The banner button gives an empty project a direct way to add its first
                    // status.
                    fragment.binding?.loadingParent?.showBannerParent(
                        show = true,
                        bannerDesc = fragment.getString(R.string.str_there_is_no_item_to_show),
                        bannerShowButton = true,
                        bannerButtonTitle = fragment.getString(R.string.str_add_status),
                        buttonCallback = { fragment.showCreateBottomSheet() }
                    )
                }
            }

            else -> {}
        }
    }
}
