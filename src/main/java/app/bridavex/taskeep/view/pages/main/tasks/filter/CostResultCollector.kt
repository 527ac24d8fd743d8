/*
 * Collects the states of a cost list request and mirrors them in the fragment's cost selector
 * sheet. While loading, the sheet shows its loading state. On success, the shared costList is
 * rebuilt: each cost's amount is formatted into the description template, and its selected flag
 * comes from the fragment's tempCostsList. On error, loading stops, the message is shown on the
 * fragment's parent view and the sheet is dismissed. When the sheet is null, every call on it is
 * skipped.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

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

internal data class CostResultCollector(
    private val fragment: FilterTaskFragment,
    private val costList: ArrayList<ItemSelectorModel>
) : FlowCollector<Result<ResponseModel<ArrayList<CostModel>>>> {
    override suspend fun emit(result: Result<ResponseModel<ArrayList<CostModel>>>) {
        // Local helper used only by the error branch, so a failed load closes the sheet if one
        // exists.
        fun setFalseHideParent() {
            if (fragment.costItemSelectorBottomSheet != null) {
                fragment.costItemSelectorBottomSheet?.dismiss()
            }
        }

        when (result.status) {
            Status.LOADING -> {
                fragment.costItemSelectorBottomSheet?.showLoadingParent(true)
            }
            Status.SUCCESS -> {
                // Cleared first so a repeated success replaces the items instead of appending
                // duplicates; a null response body leaves the list empty.
                costList.clear()

                result.data?.data?.forEach { model ->
                    costList.add(
                        ItemSelectorModel(
                            id = model.id,
                            title = model.title,
                            desc = fragment.getString(R.string.str_cost_value_template).replace(
                                "%s",
                                separateEachThreeNumber(model.amount.orDefault())
                            ),
                            selected = run checkIfIsAlreadySelected@{
                                // An item starts selected when any pending cost shares its id;
                                // with pending ids 3 and 5, a cost with id 5 returns true at the
                                // second match.
                                fragment.tempCostsList.forEach { selectedModel ->
                                    if (selectedModel.id == model.id) {
                                        return@checkIfIsAlreadySelected true
                                    }
                                }

                                false
                            }
                        )
                    )
                }

                if (fragment.costItemSelectorBottomSheet != null) {
                    fragment.costItemSelectorBottomSheet?.setupItemList(costList, false)
                }
            }
            Status.ERROR -> {
                fragment.costItemSelectorBottomSheet?.showLoadingParent(false)

                fragment.binding?.parent?.showResponseError(
                    result.errorData?.errorMessage
                )

                setFalseHideParent()
            }
            else -> {}
        }
    }
}
