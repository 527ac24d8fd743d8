/*
 * Sends a create-reminder request for the selected task when the user picks how many minutes
 * before the task the reminder should fire. The primary button of the sheet in the shared
 * reference does two jobs: its loading state blocks repeat taps and also shows the request's
 * progress. After a network check, the request runs in the fragment's lifecycle scope and its
 * result flow is collected. Loading turns the button spinner on. An error turns it off and shows
 * any message in a toast. Success clears the fragment's pending minutes, resets the view model,
 * rebuilds the reminder views and dismisses the sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.CreateTaskReminderBodyModel
import app.bridavex.taskeep.view.bottomsheets.createreminder.CreateReminderBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class ReminderMinutesSelectedListener(
    private val createReminderBottomSheet: Ref.ObjectRef<CreateReminderBottomSheet?>,
    private val fragment: DetailTaskDashboardFragment
) : (Int?) -> Unit {
    override fun invoke(reminderTimeInMinutes: Int?) {
        // A button that is already loading means a request is in flight, so a second tap returns
        // early; a missing sheet, binding or button counts as not loading through orFalse.
        if (createReminderBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
            return
        }
        // showMessage is passed as true. When the check fails, the listener does nothing more and
        // the sheet stays open.
        if (isNetworkConnected(
                context = fragment.binding?.detailParent?.context,
                showMessage = true)
        ) {
            // Running in the fragment's lifecycleScope means collection is cancelled when that
            // lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                val selectedTask = fragment.taskViewModel.selectedTaskModelLiveData.value
                // With no selected task, the id falls back to the orDefault default. A null
                // minutes value is sent unchanged.
                val requestModel = CreateTaskReminderBodyModel(
                    taskId = selectedTask?.id.orDefault(),
                    remindBeforeMins = reminderTimeInMinutes
                )
                val createTaskReminderResponse =
                    fragment.taskViewModel.createTaskReminder(requestModel)

                // Each status is handled as it arrives, and any status other than loading, error
                // or success is ignored.
                createTaskReminderResponse.collect { createTaskReminderResponse ->
                    when (createTaskReminderResponse.status) {
                        Status.LOADING -> {
                            createReminderBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                true
                            )
                        }

                        Status.ERROR -> {
                            createReminderBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                false
                            )
                            // A toast appears only for a non-empty message, so an error without
                            // text only stops the spinner.
                            if (isEmptyOrNull(createTaskReminderResponse.errorData?.errorMessage).not()) {
                                showToast(
                                    context = fragment.requireActivity(),
                                    message = createTaskReminderResponse.errorData?.errorMessage.orDefault()
                                )
                            }
                        }

                        Status.SUCCESS -> {
                            // The button's loading state is not turned off on success, because the
                            // sheet is dismissed at the end of this branch.
                            fragment.tempReminderTimeMins = null
                            showToast(
                                context = fragment.requireActivity(),
                                message = fragment.getString(R.string.str_reminder_create_successfully)
                            )
                            fragment.taskViewModel.resetAllData()
                            // setup views
                            fragment.setupReminderData()
                            // dismiss create create reminder bottom sheet
                            if (createReminderBottomSheet.element != null) {
                                createReminderBottomSheet.element?.dismiss()
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

}
