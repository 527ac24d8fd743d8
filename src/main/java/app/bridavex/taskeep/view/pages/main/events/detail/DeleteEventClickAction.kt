/*
 * Handles the delete menu item by closing the popup and then deciding how to delete. If the event
 * repeats, an item selector sheet asks whether to delete one occurrence or the whole series. If
 * the selected event happens once, it is deleted directly. Both sheet choices are separate
 * callback classes that reach the sheet through a shared Ref holder.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import kotlin.jvm.internal.Ref

class DeleteEventClickAction(
    private val fragment: DetailEventFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        var isRepetitive = true
        // A null selected event leaves isRepetitive true, so the choice sheet still appears;
        // repetitiveType is compared with the enum's ordinal, not the enum itself.
        fragment.eventViewModel.selectedEventModelLiveData.value.let {
            if (it?.repetitiveType == RepetitiveDateType.ONCE.ordinal)
                isRepetitive = false
        }
        if (isRepetitive) {
            // The holder exists before the sheet, so both callbacks, built inside the constructor
            // arguments, can dismiss the sheet after it is assigned.
            val selectorBottomSheet = Ref.ObjectRef<ItemSelectorBottomSheet?>()
            selectorBottomSheet.element = ItemSelectorBottomSheet(
                fragment.getString(R.string.str_delete_event),
                fragment.getString(R.string.str_delete_repetitive_event_desc),
                itemList = arrayListOf(
                    ItemSelectorModel(
                        id = "1",
                        title = fragment.getString(R.string.str_delete_selected_event),
                        leftIcon = R.drawable.trash_16,
                        callback = DeleteSelectedEventAction(selectorBottomSheet, fragment)
                    ),
                    ItemSelectorModel(
                        id = "2",
                        title = fragment.getString(R.string.str_delete_all_repetitive_events),
                        leftIcon = R.drawable.trash_16,
                        callback = DeleteAllEventsAction(selectorBottomSheet, fragment)
                    )
                )
            )
            selectorBottomSheet.element?.show(
                fragment.requireActivity().supportFragmentManager,
                null
            )

        } else {
            // A once-only event is deleted with the same true flag that the delete-all choice
            // passes.
            fragment.deleteEvent(true)
        }
    }
}
