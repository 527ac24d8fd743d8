/*
 * Handles the edit menu item by copying the loaded event into the view model's temporary model and
 * filling in its start time. It then opens the create-event screen in edit mode. If the event
 * repeats, a selector sheet first asks whether to edit one occurrence or the series, and its two
 * choices are callback classes sharing a Ref holder. If no event is loaded yet, only a wait toast
 * is shown.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.model.EventModel
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

class EditEventClickAction(
    private val fragment: DetailEventFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        if (fragment.eventViewModel.selectedEventModelLiveData.value != null) {
            // The copy is stored before any navigation, so every branch below leaves with
            // tempEventModel already set; the EventModel fallback only applies if the value turns
            // null between the check and this read.
            fragment.eventViewModel.tempEventModel =
                fragment.eventViewModel.selectedEventModelLiveData.value ?: EventModel()
            // Expects "HH:MM" text: characters 0–2 give the hour and 3–5 the minute, so "09:30"
            // gives 9 and 30; shorter or non-numeric text makes substring or toInt throw.
            if (fragment.eventViewModel.tempEventModel.startTimeAtText != "") {
                val hh = fragment.eventViewModel.tempEventModel.startTimeAtText.orDefault()
                    .substring(0, 2)
                val mm = fragment.eventViewModel.tempEventModel.startTimeAtText.orDefault()
                    .substring(3, 5)
                // PersianDate() starts at the current moment and only the hour and minute are
                // replaced, so the stored Unix time is today's date at that clock time.
                val startClockPersianDate = PersianDate().apply {
                    hour = hh.toInt().orDefault()
                    minute = mm.toInt().orDefault()
                }
                fragment.eventViewModel.tempEventModel.startTimeAtUnix = startClockPersianDate.time
            }
            var isRepetitive = true
            // As in the delete flow, only an event whose repetitiveType equals the ONCE ordinal
            // skips the choice sheet.
            fragment.eventViewModel.selectedEventModelLiveData.value?.let {
                if (it.repetitiveType == RepetitiveDateType.ONCE.ordinal)
                    isRepetitive = false
            }
            if (isRepetitive) {
                // Created empty first so the callbacks built in the constructor arguments can
                // dismiss the sheet once it is assigned.
                val selectorBottomSheet = Ref.ObjectRef<ItemSelectorBottomSheet?>()
                selectorBottomSheet.element = ItemSelectorBottomSheet(
                    fragment.getString(R.string.str_edit_event),
                    fragment.getString(R.string.str_edit_repetitive_event_desc),
                    itemList = arrayListOf(
                        ItemSelectorModel(
                            id = "1",
                            title = fragment.getString(R.string.str_edit_selected_event),
                            leftIcon = R.drawable.pencil_16,
                            callback = EditSelectedEventAction(selectorBottomSheet, fragment)
                        ),
                        ItemSelectorModel(
                            id = "2",
                            title = fragment.getString(R.string.str_edit_all_repetitive_events),
                            leftIcon = R.drawable.pencil_16,
                            callback = EditAllEventsAction(selectorBottomSheet, fragment)
                        )
                    )
                )
                selectorBottomSheet.element?.show(
                    fragment.requireActivity().supportFragmentManager,
                    null
                )
            } else {
                // A one-off event goes straight to edit mode with the same arguments the edit-all
                // choice passes.
                fragment.findNavController().navigateWithAnimation(
                    R.id.createEventFragment,
                    Bundle().apply {
                        putBoolean("IS_EDIT", true)
                    }
                )
            }
        } else
            showToast(
                fragment.requireActivity(),
                fragment.getString(R.string.str_please_wait_until_load_completely)
            )
    }
}
