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

/**
 * Feeds cost list results into the cost selector sheet, marking items already chosen in the
 * fragment.
 */
class CostResultCollector<T>(
    private val fragment: FilterTaskFragment,
    private val costList: ArrayList<ItemSelectorModel>
) : FlowCollector<Result<ResponseModel<ArrayList<CostModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<CostModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Cleared on success even if the response has no data, so the sheet then shows an
                // empty list.
                costList.clear()
                value.data?.let { responseModel ->
                    responseModel.data?.let { data ->
                        for (cost in data) {
                            // Every "%s" in the template is replaced with the amount grouped in
                            // threes.
                            val desc = fragment.getString(R.string.str_cost_value_template)
                                .replace("%s", cost.amount.orDefault().separateEachThreeNumber(), false)

                            var hasThisItemPrevious = false
                            // Matching is by id only, so a cost stays selected across reloads even
                            // if its title changed.
                            fragment.tempCostsList.forEach {
                                if (it.id == cost.id)
                                    hasThisItemPrevious = true
                            }

                            costList.add(
                                ItemSelectorModel(
                                    id = cost.id,
                                    title = cost.title,
                                    desc = desc,
                                    selected = hasThisItemPrevious
                                )
                            )
                        }
                    }

                }

                // The list is still rebuilt when no sheet exists; it is only pushed into a sheet
                // that is open.
                if (fragment.costItemSelectorBottomSheet != null) {
                    // Previous selection state is not retained because the selected flags were
                    // just recomputed from the fragment's chosen costs.
                    fragment.costItemSelectorBottomSheet?.setupItemList(
                        costList,
                        retainPreviousItemSelectedState = false
                    )
                    fragment.costItemSelectorBottomSheet?.showLoadingParent(false)
                }
            }
            Status.ERROR -> {
                // Loading is stopped before the error is shown and the sheet is closed, so no
                // spinner is left running.
                fragment.costItemSelectorBottomSheet?.showLoadingParent(false)
                fragment.binding?.parent?.let { binding ->
                    binding.showResponseError(
                        value.errorData?.errorMessage
                    )
                }
                if (fragment.costItemSelectorBottomSheet != null) fragment.costItemSelectorBottomSheet?.dismiss()
            }
            Status.LOADING -> fragment.costItemSelectorBottomSheet?.showLoadingParent(true)
            else -> {}
        }
    }
}
