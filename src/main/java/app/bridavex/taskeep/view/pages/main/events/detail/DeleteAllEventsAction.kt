/*
 * Callback for the delete-all choice of the repetitive-event selector: closes that sheet through
 * the shared holder, then calls the fragment's delete with true.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import kotlin.jvm.internal.Ref

class DeleteAllEventsAction(
    private val selectorBottomSheet: Ref.ObjectRef<ItemSelectorBottomSheet?>,
    private val fragment: DetailEventFragment,
) : Function0<Unit> {

    override fun invoke() {
        selectorBottomSheet.element?.dismiss()
        fragment.deleteEvent(true)
    }
}
