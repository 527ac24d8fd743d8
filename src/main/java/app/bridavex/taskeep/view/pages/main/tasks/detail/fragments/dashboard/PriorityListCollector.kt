/*
 * Turns the loading states of a priority-list request into a priority picker and lets that picker
 * change the priority of the task currently shown. On success it rebuilds the caller's list in
 * place, with a "without priority" entry first and then one entry per returned priority. Each
 * entry's callback copies the selected task with the new priority and sends an edit request only
 * when the network check passes. The fragment's binding, its bottom sheet and the task view
 * model's selected task are the shared state that every branch reads or updates.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.utils.MyKotlinExtension.createTaskBodyModel
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector that fills the shared priorityList and drives the fragment's priority bottom
 * sheet; the list is owned by the caller and is cleared and refilled here on every successful
 * result.
 */
class PriorityListCollector(
    private val fragment: DetailTaskDashboardFragment,
    private val priorityList: ArrayList<ItemSelectorModel>,
) : FlowCollector<Result<ResponseModel<ArrayList<PriorityModel>>?>> {
    /**
     * Reacts only to LOADING, SUCCESS and ERROR; any other status is ignored.
     */
    override suspend fun emit(value: Result<ResponseModel<ArrayList<PriorityModel>>?>) {
        when (value.status) {
            Status.LOADING -> {
                // Calls are null-safe, so if the bottom sheet has not been created, loading
                // emissions have no visible effect.
                fragment.priorityItemSelectorBottomSheet?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                // Clearing first keeps repeated successful emissions from appending duplicate
                // entries to the same list.
                priorityList.clear()
                // The fixed entry with id "-1" removes the priority: its callback copies the
                // selected task with priority set to null and collects the edit result with
                // PriorityResultCollector rather than the inline handling used by the other
                // entries.
                priorityList.add(
                    ItemSelectorModel(
                        id = "-1",
                        title = fragment.getString(R.string.str_without_priority),
                        rightIcon = R.drawable.circle_filled_16,
                        rightIconColor = ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.icon_tertiary
                        ),
                        callback = {
                            val model =
                                fragment.taskViewModel.selectedTaskModelLiveData.value?.copy(priority = null)
                            val taskBodyModel =
                                model.createTaskBodyModel(fragment.parentTaskId)
                            if (fragment.requireActivity().isNetworkConnected(
                                    showMessage = true,
                                    view = fragment.binding?.nestedParent
                                )
                            ) {
                                // Launching in the fragment's lifecycleScope cancels the edit
                                // collection when the fragment's lifecycle is destroyed.
                                fragment.lifecycleScope.launch {
                                    fragment.taskViewModel.editTask(taskBodyModel)
                                        .collect(PriorityResultCollector(fragment))
                                }
                            }
                        })
                )
                // Null at either level, the response or its inner list, leaves the picker with
                // only the "without priority" entry.
                value.data?.apply {
                    // An entry is marked selected when its id equals the current task's priority
                    // id after passing through orDefault, and its icon colour comes from colorHex
                    // through orDefaultColor.
                    data?.forEach { priority ->
                        priorityList.add(
                            ItemSelectorModel(
                                id = priority.id,
                                title = priority.title,
                                rightIcon = R.drawable.circle_filled_16,
                                rightIconColor = Color.parseColor(
                                    orDefaultColor(
                                        priority.colorHex,
                                        fragment.requireActivity()
                                    )
                                ),
                                selected = priority.id == orDefault(fragment.taskViewModel.selectedTaskModelLiveData.value?.priority?.id),
                                callback = {
                                    val model =
                                        fragment.taskViewModel.selectedTaskModelLiveData.value?.copy(priority = priority)
                                    val taskBodyModel = model.createTaskBodyModel(fragment.parentTaskId)
                                    if (fragment.requireActivity().isNetworkConnected(
                                            showMessage = true,
                                            view = fragment.binding?.nestedParent
                                        )
                                    ) {
                                        // The edit is only launched after isNetworkConnected
                                        // returns true; otherwise that call may show a message on
                                        // nestedParent and nothing is sent.
                                        fragment.lifecycleScope.launch {
                                            fragment.taskViewModel.editTask(taskBodyModel)
                                                .collect { result ->
                                                    when (result.status) {
                                                        // invisible keeps the tag's layout space, so the
                                                        // loading view replaces it without shifting the
                                                        // surrounding views.
                                                        Status.LOADING -> {
                                                            fragment.binding?.priorityTag?.invisible()
                                                            fragment.binding?.priorityEmptyText?.gone()
                                                            fragment.binding?.priorityLoadingView?.visible()
                                                        }

                                                        // The priority is written to the held task before
                                                        // the Edit event and setupPriorityOfDoingViews run,
                                                        // so both see the new value.
                                                        Status.SUCCESS -> {
                                                            fragment.binding?.priorityTag?.visible()
                                                            fragment.binding?.priorityLoadingView?.gone()
                                                            // Assigning a property of the object held by the
                                                            // LiveData does not itself notify LiveData
                                                            // observers, which is why the Edit event and the
                                                            // view refresh follow.
                                                            fragment.taskViewModel.selectedTaskModelLiveData.value?.priority =
                                                                priority
                                                            fragment.taskViewModel.selectedTaskModelLiveData.value?.apply {
                                                                fragment.taskViewModel.onViewEvent(
                                                                    PagingViewEvents.Edit(this)
                                                                )
                                                            }
                                                            fragment.setupPriorityOfDoingViews()
                                                        }

                                                        // On failure the tag and loading view are restored,
                                                        // but the held task's priority is left as it was.
                                                        Status.ERROR -> {
                                                            fragment.binding?.priorityTag?.visible()
                                                            fragment.binding?.priorityLoadingView?.gone()
                                                            fragment.binding?.nestedParent?.showResponseError(
                                                                result.errorData?.message
                                                            )
                                                        }
                                                        else -> {}
                                                    }
                                                }
                                        }
                                    }
                                }
                            )
                        )
                    }
                }
                // The rebuilt list is handed to the sheet only if the sheet exists; otherwise the
                // list is filled but not shown.
                fragment.priorityItemSelectorBottomSheet?.setupItemList(priorityList, false)
            }

            // A failed priority-list load stops the sheet's loading state, shows
            // errorData.errorMessage on nestedParent and dismisses the sheet.
            Status.ERROR -> {
                fragment.priorityItemSelectorBottomSheet?.showLoadingParent(false)
                fragment.binding?.nestedParent?.showResponseError(value.errorData?.errorMessage)
                fragment.priorityItemSelectorBottomSheet?.dismiss()
            }

            else -> {}
        }
    }
}
