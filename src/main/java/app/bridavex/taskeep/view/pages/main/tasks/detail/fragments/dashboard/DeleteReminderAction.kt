/*
 * Asks the user to confirm deleting one task reminder and, on confirmation, deletes it and
 * refreshes the dashboard. Invoking it closes the fragment's popup and shows a danger-styled
 * bottom sheet. The sheet's primary button does nothing without a network connection. Otherwise it
 * collects the view model's delete flow in the fragment's lifecycle scope. Each emitted status
 * drives the button's loading state, the fragment's reminder data and whether the sheet closes.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskReminderModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.launch

internal class DeleteReminderAction(
    private val fragment: DetailTaskDashboardFragment,
    private val taskReminder: TaskReminderModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        // The variable is declared before the sheet exists so the primary-click lambda can capture
        // it and later reach the sheet it belongs to; it is assigned on the next line, before show
        // is called.
        var alert: MainAlertBottomSheet? = null
        alert = MainAlertBottomSheet(
            titleText = fragment.getString(R.string.str_delete_reminder),
            descText = fragment.getString(R.string.str_delete_reminder_desc),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = {
                if (fragment.binding?.detailParent?.context.isNetworkConnected(
                        true,
                        fragment.binding?.detailParent
                    )
                )
                    fragment.lifecycleScope.launch {
                        fragment.taskViewModel.deleteTaskReminder(
                            taskReminder.id.orDefault()
                        ).collect {
                            when (it.status) {
                                Status.LOADING -> {
                                    // While the request is running, the confirm button shows a
                                    // spinner.
                                    alert?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                        true
                                    )
                                }

                                Status.SUCCESS -> {
                                    fragment.requireActivity()
                                        .showToast(fragment.getString(R.string.str_reminder_removed))
                                    // Data is reset before setupReminderData rebuilds the
                                    // reminders, and the sheet closes only after both steps.
                                    fragment.taskViewModel.resetAllData()
                                    fragment.setupReminderData()
                                    alert?.dismiss()
                                }

                                Status.ERROR -> {
                                    // On failure the spinner stops and the sheet stays open, so
                                    // the user can confirm again.
                                    alert?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                        false
                                    )
                                    // The error is shown only while the fragment's binding and its
                                    // parent view still exist.
                                    if (fragment.binding?.detailParent != null)
                                        fragment.binding?.detailParent?.showResponseError(
                                            it.errorData?.message)
                                }

                                else -> {}
                            }
                        }
                    }
            }
        )
        alert.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
