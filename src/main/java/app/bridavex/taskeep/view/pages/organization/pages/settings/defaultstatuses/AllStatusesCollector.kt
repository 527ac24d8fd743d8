/*
 * Collects the workgroup status flow for the default-statuses fragment and drives its loading
 * overlay, its empty or error banner, and its four status lists. A non-empty successful emission
 * refills the fragment's lists before setupViews runs, so the views draw from the current
 * response. setupViews and hiding the spinner happen on every success, whether the payload was
 * empty or not.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

class AllStatusesCollector(private val fragment: OrganizationDefaultStatusesFragment) : FlowCollector<Result<ResponseModel<ArrayList<StatusModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<StatusModel>>>) {

        when(value.status){
            Status.LOADING -> {
                fragment.binding?.loadingParent?.showLoadingParent(true)
            }
            Status.SUCCESS -> {

                // A missing or empty payload shows a banner whose button opens the create sheet
                // through OpenCreateBottomSheet, and the lists are left untouched.
                if (value.data?.data.isNullOrEmpty()) {fragment.binding?.loadingParent?.showBannerParent(
                    show = true,
                    bannerDesc = fragment.getString(R.string.str_there_is_no_item_to_show),
                    bannerButtonTitle = fragment.getString(R.string.str_add_status),
                    bannerShowButton = true,
                    buttonCallback = OpenCreateBottomSheet(fragment)
                )
                } else {fragment.binding?.loadingParent?.showBannerParent(false)

                    // Update all lists
                    fragment.allStatusesList.clear()
                    // Clearing all four lists before the loop keeps repeated emissions from
                    // appending duplicate entries.
                    fragment.todoStatusesList.clear()
                    fragment.doingStatusesList.clear()
                    fragment.doneStatusesList.clear()
                    value.data?.data?.let {
                        // Every status goes into allStatusesList first; a status whose type is
                        // outside 100, 200 and 300, such as 250, matches no branch and appears
                        // only there.
                        it.forEach {status ->
                            fragment.allStatusesList.add(status)
                            // Type codes: 100 = to do, 200 = doing, 300 = done
                            when(status.type) {
                                100 -> fragment.todoStatusesList.add(status)
                                200 -> fragment.doingStatusesList.add(status)
                                300 -> fragment.doneStatusesList.add(status)
                            }
                        }
                    }
                }

                // Set up views
                fragment.setupViews()

                // Hide loading
                fragment.binding?.loadingParent?.showLoadingParent(false)
            }
            Status.ERROR -> {
                // On error the spinner is hidden first, then a banner shows the server message,
                // which is null when errorData is absent.
                fragment.binding?.loadingParent?.showLoadingParent(false)
                fragment.binding?.loadingParent?.showBannerParent(
                    show = true,
                    bannerDesc = value.errorData?.errorMessage ?: null
                )
            }
            else -> {}
        }
    }
}
