/*
 * Turns each state of the cost-list request into screen state on the fragment. LOADING shows the
 * loading overlay. SUCCESS stores the list in fragment.itemList, hides the overlay, and then
 * either shows an empty banner with an add-cost button or fills the RecyclerView. ERROR hides the
 * loading and shows the error message in a banner. Every view access goes through fragment.binding
 * with safe calls, so when binding is null no views change, though itemList is still assigned.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.CostModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class CostsResultCollector(
    private val fragment: OrganizationCostsFragment
) : FlowCollector<Result<ResponseModel<ArrayList<CostModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<CostModel>>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.loadingParent?.showLoadingParent(show = true)
            }

            Status.SUCCESS -> {
                // A missing response or null data counts as an empty list, which leads to the
                // banner below rather than to an error.
                fragment.itemList = value.data?.data ?: arrayListOf()
                fragment.binding?.loadingParent?.showLoadingParent(show = false)

                if (fragment.itemList.isEmpty()) {
                    fragment.binding?.loadingParent?.showBannerParent(
                        show = true,
                        bannerDesc = fragment.getString(R.string.str_there_is_no_item_to_show),
                        bannerShowButton = true,
                        bannerButtonTitle = fragment.getString(R.string.str_add_cost),
                        buttonCallback = CreateCostSheetAction(fragment)
                    )
                    // Returning here skips the adapter setup, so no adapter is created or filled
                    // while the list is empty.
                    return
                }

                fragment.binding?.loadingParent?.showBannerParent(
                    show = false,
                )

                // The adapter is created once and kept on the fragment, so later successful
                // results only submit a new list to it.
                if (fragment.costAdapter == null) {
                    fragment.costAdapter =
                        OrganizationCostAdapter(CostItemMenuListener(fragment))
                }

                // Adapter and layout manager are set again on every success, and the layout
                // manager takes its context from the binding's parent view.
                fragment.binding?.itemsRV?.apply {
                    adapter = fragment.costAdapter
                    layoutManager =
                        LinearLayoutManager(fragment.binding?.parent?.context)
                }
                fragment.costAdapter?.submitList(fragment.itemList)
            }

            Status.ERROR -> {
                fragment.binding?.loadingParent?.showLoadingParent(show = false)
                // bannerDesc can be null here when the result carries no error data.
                fragment.binding?.loadingParent?.showBannerParent(
                    show = true,
                    bannerDesc = value.errorData?.errorMessage
                )
            }

            else -> {}
        }
    }

}
