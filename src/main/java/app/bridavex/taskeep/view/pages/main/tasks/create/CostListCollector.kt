/*
 * Drives the fragment's cost selector bottom sheet from each state of a cost-list request: a
 * spinner while loading, a rebuilt item list on success, and an error message and dismissal on
 * failure. The costList passed in is shared and is cleared and refilled in place, so it holds only
 * the latest response. Each item's callback writes the chosen cost back to the fragment and marks
 * the form as changed.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.CostModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.separateEachThreeNumber
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlinx.coroutines.flow.FlowCollector

class CostListCollector(
    private val fragment: CreateTaskFragment,
    private val costList: ArrayList<ItemSelectorModel>
) : FlowCollector<Result<ResponseModel<ArrayList<CostModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<CostModel>>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.costItemSelectorBottomSheet?.showLoadingParent(true)
            }
            Status.SUCCESS -> {
                // Clearing first stops a repeated success from duplicating items, and a null
                // payload leaves the list empty.
                costList.clear()
                // Each amount is grouped with separateEachThreeNumber and put into the template by
                // replacing %s. An item starts selected when its id equals the id of the
                // fragment's current selectedCostModel.
                value.data?.data?.forEach { costModel ->
                    costList.add(
                        ItemSelectorModel(
                            id = costModel.id,
                            title = costModel.title,
                            desc = fragment.getString(R.string.str_cost_value_template)
                                .replace("%s", costModel.amount.orDefault().separateEachThreeNumber()),
                            selected = costModel.id == fragment.selectedCostModel?.id.orDefault(),
                            callback = {
                                fragment.hasChanged = true
                                fragment.selectedCostModel = costModel
                            }
                        )
                    )
                }
                // The list is refilled even when no sheet is open, so only the display step is
                // skipped.
                if (fragment.costItemSelectorBottomSheet != null)
                fragment.costItemSelectorBottomSheet?.setupItemList(costList, false)
            }
            // The error is shown on the fragment's root view because the sheet is dismissed right
            // after.
            Status.ERROR -> {
                fragment.costItemSelectorBottomSheet?.showLoadingParent(false)
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage)
                if (fragment.costItemSelectorBottomSheet != null)
                    fragment.costItemSelectorBottomSheet?.dismiss()
            }
            else -> {
            }
        }
    }
}
