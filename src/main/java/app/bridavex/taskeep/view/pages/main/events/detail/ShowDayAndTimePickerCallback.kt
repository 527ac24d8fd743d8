/*
 * Sends a reminder request when a time is picked in the day-and-time picker sheet, then updates
 * that sheet and the fragment as the request flow reports its status. The sheet is reached through
 * a shared reference, so each status acts on whatever sheet the reference holds at that moment.
 * Repeated taps are dropped while the primary button shows loading, and nothing is sent when the
 * network check fails.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.CreateEventReminderBodyModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.dayandtimepicker.DayAndTimePickerBottomSheet
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

internal class ShowDayAndTimePickerCallback(
    private val dayAndTimePickerBottomSheet: Ref.ObjectRef<DayAndTimePickerBottomSheet?>,
    private val fragment: DetailEventFragment
) : (Int) -> Unit {
    override fun invoke(timeInMin: Int) {
        // Ignore the action while a request is already in progress
        if (dayAndTimePickerBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse())
            return
        if (isNetworkConnected(
                fragment.binding?.parent?.context, true, fragment.binding?.parent
            )
        ) {
            fragment.lifecycleScope.launch {
                fragment.eventViewModel.createEventReminder(
                    CreateEventReminderBodyModel(
                        eventId = fragment.itemId, remindBeforeMins = timeInMin
                    )
                ).collect { response ->
                    when (response.status) {
                        // Turning on the button's loading state is what makes the guard above drop
                        // further taps until the request finishes.
                        Status.LOADING -> {
                            dayAndTimePickerBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                true
                            )
                        }

                        Status.SUCCESS -> {
                            // Clears the fragment's pending reminder time once the reminder has
                            // been created.
                            fragment.tempReminderTimeMins = null
                            fragment.requireActivity().showToast(
                                fragment.getString(R.string.str_reminder_create_successfully)
                            )
                            // The flag is raised before setupData runs, so it is already set when
                            // the screen is rebuilt.
                            fragment.eventViewModel.fetchEventDetail = true
                            fragment.setupData()
                            dayAndTimePickerBottomSheet.element?.dismiss()
                        }

                        Status.ERROR -> {
                            // Loading is switched off on error so the guard lets the user try
                            // again.
                            dayAndTimePickerBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                false
                            )
                            response.errorData?.let {
                                // A toast appears only when the error carries a non-empty message;
                                // otherwise the error passes without notice.
                                if (!it.errorMessage.isEmptyOrNull()) {
                                    fragment.requireActivity().showToast(
                                        it.errorMessage.orDefault()
                                    )
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
