/*
 * Callback for the delete-this-occurrence choice: closes the selector sheet through the shared
 * holder, then calls the fragment's delete with false.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import kotlin.jvm.internal.Ref

class DeleteSelectedEventAction(
    private val selectorBottomSheet: Ref.ObjectRef<ItemSelectorBottomSheet?>,
    private val fragment: DetailEventFragment,
) : Function0<Unit> {

    override fun invoke() {
        selectorBottomSheet.element?.dismiss()
        fragment.deleteEvent(false)
    }
}
