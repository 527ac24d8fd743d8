/*
 * Handles the offset chosen in the create-reminder bottom sheet by sending a reminder request for
 * the fragment's current event. The sheet is held through a shared reference, so the callback acts
 * on whatever sheet the reference holds when it runs. The request flow's results go to
 * CreateReminderResultCollector, which gets the same reference and fragment. Nothing is sent while
 * the sheet's primary button shows loading or when the network check fails.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.model.body.CreateEventReminderBodyModel
import app.bridavex.taskeep.view.bottomsheets.createreminder.CreateReminderBottomSheet

import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

internal class ShowCreateReminderBottomSheetCallback(
    private val createReminderBottomSheet: Ref.ObjectRef<CreateReminderBottomSheet?>,
    private val fragment: DetailEventFragment
) : (Int?) -> Unit {
    /**
     * A null offset is passed through orDefault() rather than rejected.
     */
    override fun invoke(offsetInMin: Int?) {
        // Ignore the action while a request is already in progress
        if (createReminderBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading
                .orFalse()
        )
            return
        if (isNetworkConnected(
                fragment.binding?.parent?.context, true, fragment.binding?.parent
            )
        ) {
            fragment.lifecycleScope.launch {
                fragment.eventViewModel.createEventReminder(
                    CreateEventReminderBodyModel(
                        eventId = fragment.itemId, remindBeforeMins = offsetInMin.orDefault()
                    )
                ).collect(
                    CreateReminderResultCollector(
                        createReminderBottomSheet = createReminderBottomSheet,
                        fragment = fragment
                    )
                )
            }
        }
    }
}
