/*
 * Handles a reminder offset chosen in a DayAndTimePickerBottomSheet by creating a reminder for the
 * fragment's selected task. Because it is a plain (Int) -> Unit, an instance can be handed to the
 * picker as its callback. The sheet is reached through a Ref.ObjectRef, so the holder can be
 * filled after the listener is built. Each accepted pick launches a coroutine that collects
 * createTaskReminder and shows its status on the sheet's primary button. On success it refreshes
 * the fragment's reminder data and dismisses the sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.CreateTaskReminderBodyModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.dayandtimepicker.DayAndTimePickerBottomSheet
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ReminderTimePickedListener(
    private val dayAndTimePickerBottomSheet: Ref.ObjectRef<DayAndTimePickerBottomSheet?>,
    private val fragment: DetailTaskDashboardFragment
) : (Int) -> Unit {
    /**
     * The picked value is sent unchanged as remindBeforeMins.
     */
    override fun invoke(timeInSeconds: Int) {
        // Ignore picks while a reminder request is still in progress
        if (dayAndTimePickerBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse())
            return
        // Nothing is launched unless isNetworkConnected reports a connection for the detail
        // parent's context.
        if (fragment.binding?.detailParent?.context.isNetworkConnected(true, fragment.binding?.detailParent)) {
            // Using lifecycleScope ties the request and its collection to the fragment's
            // lifecycle.
            fragment.lifecycleScope.launch {
                // With no selected task, taskId falls back to orDefault's value.
                val createTaskRemindBodyModel = CreateTaskReminderBodyModel(
                    taskId = fragment.taskViewModel.selectedTaskModelLiveData.value?.id.orDefault(),
                    remindBeforeMins = timeInSeconds
                )
                fragment.taskViewModel.createTaskReminder(createTaskRemindBodyModel).collect(object : FlowCollector<Result<ResponseModel<String>>> {
                    override suspend fun emit(response: Result<ResponseModel<String>>) {
                        when (response.status) {
                            Status.LOADING -> {
                                // This loading state is what the guard at the top checks, so
                                // further picks are ignored until ERROR clears it or SUCCESS
                                // dismisses the sheet.
                                dayAndTimePickerBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
                            }
                            Status.ERROR -> {
                                dayAndTimePickerBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                                // A toast is shown only for a non-empty message; otherwise the
                                // only sign of failure is the button leaving its loading state.
                                if (!response.errorData?.errorMessage.isEmptyOrNull()) {
                                    fragment.requireActivity().showToast(response.errorData?.errorMessage.orDefault())
                                }
                            }
                            Status.SUCCESS -> {
                                // The pending reminder time is cleared first, and resetAllData
                                // runs before setupReminderData rebuilds the reminder section.
                                fragment.tempReminderTimeMins = null
                                fragment.requireActivity().showToast(fragment.getString(R.string.str_reminder_create_successfully))
                                fragment.taskViewModel.resetAllData()
                                fragment.setupReminderData()
                                // Dismissal happens only when the holder still points at a sheet.
                                if (dayAndTimePickerBottomSheet.element != null)
                                    dayAndTimePickerBottomSheet.element?.dismiss()
                            }
                            else -> {}
                        }
                    }
                })
            }
        }
    }
}
