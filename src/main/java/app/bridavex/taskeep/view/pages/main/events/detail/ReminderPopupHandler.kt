/*
 * Shows a popup with a single delete action anchored to the tapped reminder row. Choosing it
 * closes the popup and opens a confirmation bottom sheet. Confirming checks connectivity, then
 * collects the delete-reminder flow in the fragment's lifecycle scope and mirrors each status on
 * the sheet's primary button. On success it shows a toast, sets the event detail's change flag,
 * reloads the fragment's data and closes the sheet. On error it shows the response error on the
 * fragment's root view.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.EventModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Click handler for a reminder row: view is the row the popup anchors to, reminder is the reminder
 * whose id is sent for deletion.
 */
internal class ReminderPopupHandler(private val fragment: DetailEventFragment) :
    Function2<View, EventModel.EventReminderModel, Unit> {
    /**
     * Each call builds a new popup and, once delete is chosen, a new confirmation sheet, so no
     * state carries over between taps.
     */
    override fun invoke(view: View, reminder: EventModel.EventReminderModel) {
        fragment.popupComponent.showPopup(
            view,
            arrayListOf(
                MainPopupModel(
                    title = fragment.getString(R.string.str_delete),
                    icon = R.drawable.trash_16,
                    callback = {
                        fragment.popupComponent.dismissPopup()
                        /** confirm delete first **/
                        val mainAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet>()
                        mainAlertBottomSheet.element = MainAlertBottomSheet(
                            titleText = fragment.getString(R.string.str_delete_reminder),
                            descText = fragment.getString(R.string.str_delete_reminder_desc),
                            primaryOnClickCallback = {
                                if (fragment.binding?.parent?.context
                                        .isNetworkConnected(showMessage = true, fragment.binding?.parent)
                                ) {

                                    // The confirm callback is built inside the sheet's constructor
                                    // arguments, so it reaches the sheet through the Ref, which
                                    // holds the instance only after construction. When the device
                                    // is offline, no coroutine is launched.
                                    fragment.lifecycleScope.launch {
                                        // A null id is replaced through orDefault() rather than
                                        // stopping the request, so the call is still made.
                                        // Collection runs in lifecycleScope, so it is cancelled
                                        // when the fragment's lifecycle is destroyed.
                                        fragment.eventViewModel.deleteEventReminder(reminder.id.orDefault()).collect { result ->
                                            when (result.status) {
                                                // While the request runs, the confirm button shows
                                                // its loading state and the sheet stays open.
                                                Status.LOADING -> {
                                                    mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                        true
                                                    )
                                                }

                                                Status.SUCCESS -> {
                                                    fragment.requireActivity().showToast(
                                                        fragment.getString(R.string.str_reminder_removed)
                                                    )
                                                    /* set change status */
                                                    fragment.eventViewModel.fetchEventDetail = true
                                                    // The change flag is set before setupData is called,
                                                    // and the sheet closes last, after the reload has
                                                    // been started.
                                                    fragment.setupData()
                                                    if (mainAlertBottomSheet.element != null) {
                                                        mainAlertBottomSheet.element?.dismiss()
                                                    }
                                                }

                                                // The spinner stops but the sheet stays open, so
                                                // pressing confirm again sends a new delete request.
                                                Status.ERROR -> {
                                                    mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                        false
                                                    )
                                                    // The error message goes to the fragment's root view
                                                    // rather than the sheet, with false as the second
                                                    // argument.
                                                    fragment.binding?.parent?.showResponseError(result.errorData?.message, false)
                                                }

                                                else -> Unit
                                            }
                                        }
                                    }
                                }
                            }
                        )
                        mainAlertBottomSheet.element?.show(fragment.requireActivity().supportFragmentManager, null)
                    }
                )
            ),
            anchorLocationType = LocationType.BOTTOM_LEFT
        )
    }
}
