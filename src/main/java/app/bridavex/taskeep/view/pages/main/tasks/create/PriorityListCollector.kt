/*
 * Applies each state of a priority-list request to the fragment's priority selector sheet. Loading
 * shows a spinner. Success rebuilds the shared item list and hands it to the sheet. Error hides
 * the spinner, shows the message on the fragment's root view and closes the sheet. Each built item
 * is marked selected when its id matches the fragment's current priority, and a click stores that
 * priority through PrioritySelectedAction. When the fragment has no sheet, every sheet call is
 * skipped.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import android.graphics.Color
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.PriorityModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.showResponseError
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

internal class PriorityListCollector(
    private val fragment: CreateTaskFragment,
    private val priorityList: ArrayList<ItemSelectorModel>
) : FlowCollector<Result<ResponseModel<ArrayList<PriorityModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<PriorityModel>>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.priorityItemSelectorBottomSheet?.showLoadingParent(
                    true
                )
            }

            Status.SUCCESS -> {
                // The list is cleared first because the same ArrayList is reused across emissions.
                // Without this, a second success would list every priority twice.
                priorityList.clear()
                // A null response or null data leaves the list empty, and the sheet is still given
                // that empty list.
                value.data?.data?.forEach {
                    priorityList.add(
                        ItemSelectorModel(
                            id = it.id,
                            title = it.title,
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = Color.parseColor(
                                it.colorHex.orDefaultColor(fragment.requireActivity())
                            ),
                            selected = it.id == fragment.selectedPriorityModel?.id.orDefault(),
                            callback = PrioritySelectedAction(fragment, it)
                        )
                    )
                }

                fragment.priorityItemSelectorBottomSheet?.setupItemList(
                    itemList =priorityList)
            }

            Status.ERROR -> {
                fragment.priorityItemSelectorBottomSheet?.showLoadingParent(
                    false
                )

                fragment.binding?.parent?.showResponseError(
                    value.errorData?.errorMessage
                )

                fragment.priorityItemSelectorBottomSheet?.dismiss()
            }

            else -> {}
        }
    }
}
