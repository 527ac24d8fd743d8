/*
 * Maps each emission of the status list request onto the detail fragment's status bottom sheet,
 * reading the sheet, binding and task view model from the fragment on every call. The statusList
 * passed in belongs to the caller and is rebuilt in place on success. Each item's click handler
 * comes from the fragment's statusSelectorItemClick for that status.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import android.graphics.Color

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlinx.coroutines.flow.FlowCollector

// Fills the status selector bottom sheet from the status list request and reacts to its loading and error states.
class StatusSelectorCollector(
    private val detailFragment: DetailTaskFragment,
    private val statusList: ArrayList<ItemSelectorModel>,
) :
    FlowCollector<Result<ResponseModel<ArrayList<StatusModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<StatusModel>>>) {
        when (value.status) {
            Status.LOADING -> {
                detailFragment.statusItemSelectorBottomSheet?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                // Cleared first so a repeated success replaces rather than appends, keeping one
                // entry per returned status.
                statusList.clear()
                // A null response or null payload leaves the list empty.
                value.data?.data?.forEach {
                    // An item is selected when its id equals the current task's status id; a
                    // missing task or status compares against orDefault's value instead.
                    statusList.add(
                        ItemSelectorModel(
                            id = it.id,
                            rightIcon = R.drawable.circle_filled_16,
                            title = it.title,
                            callback = detailFragment.statusSelectorItemClick(it),
                            selected = it.id == detailFragment.taskViewModel.selectedTaskModelLiveData.value?.status?.id.orDefault()
                        )
                    )
                }
                // Without an open sheet the refreshed items are only kept in statusList.
                if (detailFragment.statusItemSelectorBottomSheet != null)
                    detailFragment.statusItemSelectorBottomSheet?.setupItemList(
                        statusList,
                        false
                    )
            }

            Status.ERROR -> {
                detailFragment.statusItemSelectorBottomSheet?.showLoadingParent(false)
                detailFragment.binding?.parent?.showResponseError(value.errorData?.errorMessage)
                // The sheet is closed after an error so no stale list stays open.
                if (detailFragment.statusItemSelectorBottomSheet != null)
                    detailFragment.statusItemSelectorBottomSheet?.dismiss()
            }

            else -> {}
        }
    }

}
