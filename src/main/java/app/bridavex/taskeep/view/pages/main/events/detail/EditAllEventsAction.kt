/*
 * Callback for the edit-whole-series choice: closes the selector sheet, then opens the
 * create-event screen in edit mode with only IS_EDIT set, unlike the single-occurrence action,
 * which also passes EDIT_ONCE_ITEM and the event date.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import kotlin.jvm.internal.Ref

class EditAllEventsAction(
    private val selectorBottomSheet: Ref.ObjectRef<ItemSelectorBottomSheet?>,
    private val fragment: DetailEventFragment,
) : Function0<Unit> {

    override fun invoke() {
        selectorBottomSheet.element?.dismiss()
        fragment.findNavController().navigateWithAnimation(
            R.id.createEventFragment,
            Bundle().apply {
                putBoolean("IS_EDIT", true)
            }
        )
    }
}
