/*
 * Handles a picked reminder date by closing the date picker, storing the date on the fragment at
 * 20:00:00 and opening a time picker seeded with it. Confirming a time overwrites the stored date
 * and asks the task view model to create a reminder for the selected task, then updates the UI for
 * each emitted status. Both pickers are reached through Ref holders so that their callbacks can
 * refer to the sheet after it is built.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.CreateTaskReminderBodyModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

/**
 * Extracted callback - Reminder date selected -> stores the date at 20:00 -> opens time picker and creates the reminder.
 */
class ReminderDateSelectedAction(
    private val fragment: DetailTaskDashboardFragment,
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
) : (PersianDate) -> Unit {
    override fun invoke(selected: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        fragment.tempCreateReminderDate = selected
        // This sets the default time to 20:00:00, so any chosen day opens in the time picker at
        // 20:00.
        fragment.tempCreateReminderDate?.setHour(20)
        fragment.tempCreateReminderDate?.setMinute(0)
        fragment.tempCreateReminderDate?.setSecond(0)
        // The holder stays empty until the sheet is built and assigned below, so the callbacks
        // read it only when they are clicked.
        val timePickerBottomSheet = Ref.ObjectRef<TimeClockPickerBottomSheet?>()
        val timePickerBottomSheetInstance = TimeClockPickerBottomSheet(
            titleText = fragment.getString(R.string.str_reminder_date),
            showDatePersianDate = fragment.tempCreateReminderDate,
            cancelOnClickCallback = {
                timePickerBottomSheet.element?.dismiss()
            },
            primaryOnClickCallback = callback@{ chooseTime ->
                fragment.tempCreateReminderDate = chooseTime
                // A loading primary button means a request is already running, and returning here
                // stops a second reminder from being created.
                if (timePickerBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) return@callback
                // Without a connection, the message is shown on the detail view and no request is
                // sent.
                if (!fragment.binding?.detailParent?.context.isNetworkConnected(
                        showMessage = true,
                        view = fragment.binding?.detailParent
                    )
                ) return@callback
                fragment.lifecycleScope.launch {
                    Timber.d("CreateTaskReminderDate:::: ${fragment.tempCreateReminderDate?.createGrgDateForService()}")
                    // The task id comes from the currently selected task, and orDefault supplies
                    // it when nothing is selected.
                    val task = fragment.taskViewModel.selectedTaskModelLiveData.value
                    fragment.taskViewModel.createTaskReminder(
                        CreateTaskReminderBodyModel(
                            taskId = task?.id.orDefault(),
                            reminderAt = fragment.tempCreateReminderDate?.createGrgDateForService(),
                        )
                    ).collect {
                        when (it.status) {
                            Status.LOADING -> {
                                // Loading shows a spinner on the primary button, and the check
                                // above uses it to ignore repeated taps.
                                timePickerBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    true
                                )
                            }

                            Status.SUCCESS -> {
                                // On success, the stored date is cleared, the result is reported,
                                // the view model is reset, the reminder data is reloaded and the
                                // sheet is closed.
                                fragment.tempCreateReminderDate = null
                                fragment.requireActivity()
                                    .showToast(fragment.getString(R.string.str_reminder_create_successfully))
                                fragment.taskViewModel.resetAllData()
                                fragment.setupReminderData()
                                timePickerBottomSheet.element?.dismiss()
                            }

                            Status.ERROR -> {
                                // On error, the sheet stays open with loading turned off so the
                                // user can try again, and the server message is shown.
                                timePickerBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )
                                fragment.requireActivity()
                                    .showToast(it.errorData?.message.orDefault())
                            }

                            else -> {}
                        }
                    }
                }
            },
        )
        // Assigning the instance before show lets the cancel and primary callbacks reach this
        // sheet.
        timePickerBottomSheet.element = timePickerBottomSheetInstance
        timePickerBottomSheet.element?.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
