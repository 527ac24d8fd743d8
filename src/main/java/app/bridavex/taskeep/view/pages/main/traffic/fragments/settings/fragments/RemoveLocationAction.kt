/*
 * Removes the row held in the shared Ref from the fragment's location list and refreshes the
 * adapter.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.AddLocationForTimeCardModel
import kotlin.jvm.internal.Ref

internal class RemoveLocationAction(
    private val fragment: AddLocationForTrafficFragment,
    private val item: Ref.ObjectRef<AddLocationForTimeCardModel?>
) : () -> Unit {

    override fun invoke() {
        // If the row is not in the list, remove does nothing and the list is only redrawn.
        fragment.locationList.remove(item.element)
        if (fragment.locationAdapter != null) {
            fragment.locationAdapter?.submitList(fragment.locationList)
            fragment.locationAdapter?.notifyDataSetChanged()
        }
    }
}
