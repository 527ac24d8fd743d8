/*
 * Confirms and deletes one execute-time entry from the task detail screen's popup menu, unless the
 * selected task is archived. Invoking it opens an alert bottom sheet. The sheet's primary button
 * runs the view model's delete flow in the fragment's lifecycle scope and shows each emitted
 * status on the button and the screen. On success it removes the entry from the paged list by id.
 * The fragment's popup closes on every call, whether or not the sheet opens.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.utils.MyKotlinExtension.taskIsArchived
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.launch

/**
 * Implemented as a function type, so an instance can be passed directly wherever a () -> Unit
 * handler is expected; it holds the fragment and the row item it acts on.
 */
internal class DeleteExecuteTimeAction(
    private val fragment: DetailTaskExecuteTimesFragment,
    private val item: ExecuteTimeModel
) : () -> Unit {
    override fun invoke() {
        // A null selected task or a null archive result falls back to false, so the sheet still
        // opens when no task is selected.
        if (!(fragment
                .taskViewModel
                .selectedTaskModelLiveData
                .value
                ?.taskIsArchived(fragment.binding?.parent!!) ?: false)) {
            // Declared before it is assigned so that the primary-click lambda, built inside the
            // constructor call, can reach the sheet it belongs to.
            var deleteExecuteTimeMessageBottomSheet: MainAlertBottomSheet? = null
            deleteExecuteTimeMessageBottomSheet =
                MainAlertBottomSheet(
                    fragment.getString(R.string.str_delete_execute_time),
                    fragment.getString(R.string.str_delete_execute_time_desc),
                    primaryOnClickCallback = {
                        if (!deleteExecuteTimeMessageBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse() &&
                            fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) {
                            // Collection runs in the fragment's lifecycle scope, so it stops when
                            // that scope is cancelled.
                            fragment.lifecycleScope.launch {
                                fragment.executeTimeViewModel
                                    .deleteExecuteTime(item.id.orDefault())
                                    .collect { result ->
                                        when (result.status) {
                                            Status.LOADING -> {
                                                deleteExecuteTimeMessageBottomSheet
                                                    ?.binding
                                                    ?.footerButtonsParent
                                                    ?.primaryButton
                                                    ?.showButtonLoading(true)
                                            }

                                            Status.SUCCESS -> {
                                                fragment.requireActivity().showToast(fragment.getString(R.string.str_execute_time_was_deleted))
                                                deleteExecuteTimeMessageBottomSheet?.dismiss()
                                                // Uses the same id passed to the delete call, so the
                                                // list drops exactly the deleted row.
                                                fragment.executeTimeViewModel.onViewEvent(
                                                    PagingViewEvents.Remove(
                                                        item.id.orDefault()
                                                    )
                                                )
                                            }

                                            // On error the sheet stays open and the button is
                                            // re-enabled, so the user can retry; the message shown
                                            // comes from the response's error data.
                                            Status.ERROR -> {
                                                deleteExecuteTimeMessageBottomSheet
                                                    ?.binding
                                                    ?.footerButtonsParent
                                                    ?.primaryButton
                                                    ?.showButtonLoading(false)

                                                fragment.binding?.parent?.let { parent ->
                                                    parent.showResponseError(
                                                        result.errorData?.message,
                                                        false
                                                    )
                                                }
                                            }
                                        }
                                    }
                            }
                        }
                    }
                )
            deleteExecuteTimeMessageBottomSheet
                .show(
                    fragment.requireActivity().supportFragmentManager,
                    null
                )
        }
        // Sits outside the archived check, so the popup closes even when nothing else happens.
        fragment.popupComponent.dismissPopup()
    }
}
