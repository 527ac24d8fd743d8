package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.graphics.Color
import app.bridavex.taskeep.model.PriorityModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector

internal class PriorityLoadCollector(
    private val fragment: FilterTaskFragment,
    private val priorityList: ArrayList<ItemSelectorModel>
) : FlowCollector<Result<ResponseModel<ArrayList<PriorityModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<PriorityModel>>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.priorityItemSelectorBottomSheet?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                // Cleared first so that repeated emissions replace the list instead of appending
                // duplicates. A null payload leaves the sheet with an empty list.
                priorityList.clear()
                // An item is preselected when its id matches one in tempPrioritiesList; for
                // example, temp ids {3} and loaded ids 1 and 3 mark only 3. Color.parseColor
                // throws on a string it cannot parse.
                value.data?.data?.forEach { itemModel ->
                    priorityList.add(
                        ItemSelectorModel(
                            id = itemModel.id,
                            title = itemModel.title,
                            leftIconColor = Color.parseColor(
                                itemModel.colorHex.orDefaultColor(
                                    fragment.requireActivity()
                                )
                            ),
                            selected = fragment.tempPrioritiesList.any { it.id == itemModel.id }
                        )
                    )
                }
                fragment.priorityItemSelectorBottomSheet?.setupItemList(
                    itemList = priorityList)
            }

            Status.ERROR -> {
                fragment.priorityItemSelectorBottomSheet?.showLoadingParent(false)
                fragment.binding?.parent?.let { parent ->
                    parent.showResponseError(
                        value.errorData?.errorMessage
                    )
                }
                fragment.priorityItemSelectorBottomSheet?.dismiss()
            }

            else -> {}
        }
    }
}
