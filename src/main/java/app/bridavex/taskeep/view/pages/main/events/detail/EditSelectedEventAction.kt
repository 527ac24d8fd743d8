/*
 * Callback for the edit-this-occurrence choice: closes the selector sheet, then opens the
 * create-event screen in edit mode. It flags the edit as a single item and passes the fragment's
 * event date in Unix form, the same value the single-occurrence delete sends.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import kotlin.jvm.internal.Ref

class EditSelectedEventAction(
    private val selectorBottomSheet: Ref.ObjectRef<ItemSelectorBottomSheet?>,
    private val fragment: DetailEventFragment,
) : Function0<Unit> {

    override fun invoke() {
        selectorBottomSheet.element?.dismiss()
        fragment.findNavController().navigateWithAnimation(
            R.id.createEventFragment,
            Bundle().apply {
                putBoolean("IS_EDIT", true)
                putBoolean("EDIT_ONCE_ITEM", true)
                putLong("EVENT_DATE_UNIX", fragment.eventDateUnix)
            }
        )
    }
}
