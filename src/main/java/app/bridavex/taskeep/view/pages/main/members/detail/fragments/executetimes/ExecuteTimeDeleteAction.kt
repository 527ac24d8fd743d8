/*
 * Runs the delete flow for one execute time from a popup menu. Unless the selected task is
 * archived, it opens a confirmation bottom sheet. When the network is up, that sheet's primary
 * button collects the view model's delete flow. Each status then drives the sheet: LOADING starts
 * the button spinner, and SUCCESS shows a toast, closes the sheet and tells the paging list to
 * remove the item by id. ERROR stops the spinner and shows the server message. The popup menu is
 * closed whether or not the sheet was shown.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.utils.MyKotlinExtension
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
 * Used as a no-argument callback. The fragment supplies the view models, binding and popup, and
 * model is the row being deleted.
 */
class ExecuteTimeDeleteAction(
    val fragment: DetailMemberExecuteTimesFragment,
    val model: ExecuteTimeModel
) : () -> Unit {
    override fun invoke() {
        // Archived tasks can't have their execute times deleted
        if (!with(MyKotlinExtension) {
                fragment.taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(fragment.binding!!.parent!!)
            }.orFalse()
        ) {
            // Declared before it is assigned so the click callback can refer to the sheet it
            // belongs to. By the time a click runs, the variable already holds the sheet.
            var mainAlertBottomSheet: MainAlertBottomSheet? = null
            mainAlertBottomSheet = MainAlertBottomSheet(
                titleText = fragment.getString(R.string.str_delete_execute_time),
                descText = fragment.getString(R.string.str_delete_execute_time_desc),
                primaryOnClickCallback = {
                    // Ignore clicks while a delete request is already running
                    if (mainAlertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse())
                        return@MainAlertBottomSheet
                    if (fragment.binding?.parent?.context.isNetworkConnected(
                            true,
                            fragment.binding?.parent
                        )
                    )
                        fragment.lifecycleScope.launch {
                            fragment.executeTimeViewModel.deleteExecuteTime(model.id.orDefault())
                                .collect {
                                    when (it.status) {
                                        // The spinner state set here is what the click guard above
                                        // reads to drop repeated taps while the request is
                                        // running.
                                        Status.LOADING ->
                                            mainAlertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                true
                                            )

                                        Status.SUCCESS -> {
                                            fragment.requireActivity()
                                                .showToast(fragment.getString(R.string.str_execute_time_was_deleted))
                                            mainAlertBottomSheet?.dismiss()
                                            // Removing by the same id that was sent for deletion
                                            // drops the row from the paged list locally, without
                                            // reloading the page.
                                            fragment.executeTimeViewModel.onViewEvent(
                                                PagingViewEvents.Remove(model.id.orDefault())
                                            )
                                        }

                                        // Turning the spinner off lets the click guard pass again,
                                        // so the user can retry from the same sheet after an
                                        // error.
                                        Status.ERROR -> {
                                            mainAlertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                false
                                            )
                                            fragment.binding?.parent?.showResponseError(
                                                it.errorData?.message,
                                                false
                                            )
                                        }

                                        else -> {}
                                    }
                                }
                        }
                }
            )
            mainAlertBottomSheet.show(fragment.requireActivity().supportFragmentManager, null)
        }
        fragment.popupComponent.dismissPopup()
    }
}
