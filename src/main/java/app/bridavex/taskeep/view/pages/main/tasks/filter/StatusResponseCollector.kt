/*
 * Feeds each state of a status-list request into the fragment's status selector sheet. LOADING
 * turns on the sheet's loading state. SUCCESS rebuilds the shared statusList from the response and
 * passes it to the sheet. ERROR turns loading off, shows the error message on the fragment's
 * parent view and dismisses the sheet. Any other status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.graphics.Color
import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.showResponseError
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class StatusResponseCollector(
    private val fragment: FilterTaskFragment,
    private val statusList: ArrayList<ItemSelectorModel>
) : FlowCollector<Result<ResponseModel<ArrayList<StatusModel>>>> {
    override suspend fun emit(response: Result<ResponseModel<ArrayList<StatusModel>>>) {
        when (response.status) {
            Status.LOADING -> {
                fragment.statusItemSelectorBottomSheet?.showLoadingParent(true)
            }
            Status.SUCCESS -> {
                // The list is cleared even when the response has no data, so a null payload leaves
                // the sheet with an empty list instead of stale items.
                statusList.clear()
                response.data?.data?.let { list ->
                    statusList.addAll(list.map {
                        // colorHex passes through orDefaultColor before Color.parseColor, which
                        // throws on a string it cannot parse. An item is preselected when its id
                        // is in tempStatusesList, so statuses with ids 3 and 7 that were chosen
                        // earlier come back checked.
                        ItemSelectorModel(
                            id = it.id,
                            title = it.title,
                            leftIconColor = Color.parseColor(
                                it.colorHex.orDefaultColor(
                                    fragment.requireActivity()
                                )
                            ),
                            selected = fragment.tempStatusesList.any { i -> i.id == it.id }
                        )
                    })
                }
                // If no sheet is open, the rebuilt list is only kept in statusList.
                if (fragment.statusItemSelectorBottomSheet != null)
                    fragment.statusItemSelectorBottomSheet?.setupItemList(
                        statusList,
                        false
                    )
            }
            Status.ERROR -> {
                fragment.statusItemSelectorBottomSheet?.showLoadingParent(false)
                // The error is shown only when the binding and its parent view exist.
                fragment.binding?.parent?.let {
                    it.showResponseError(
                        response.errorData?.errorMessage
                    )
                }
                if (fragment.statusItemSelectorBottomSheet != null)
                    fragment.statusItemSelectorBottomSheet?.dismiss()
            }
            else -> {}
        }
    }
}
