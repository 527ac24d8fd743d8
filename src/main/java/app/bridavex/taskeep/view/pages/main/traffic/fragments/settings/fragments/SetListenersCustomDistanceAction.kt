/*
 * Opens the custom-distance sheet for the row held in a shared Ref, prefilled with that row's
 * distance (null if the Ref is empty), and passes a submit listener that reads the same Ref.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.AddLocationForTimeCardModel
import app.bridavex.taskeep.view.bottomsheets.customdistance.CustomDistanceBottomSheet
import kotlin.jvm.internal.Ref

internal class SetListenersCustomDistanceAction(
    private val item: Ref.ObjectRef<AddLocationForTimeCardModel?>,
    private val fragment: AddLocationForTrafficFragment
) : () -> Unit {

    override fun invoke() {

        // The sheet's Ref lets the listener dismiss a sheet that is only created after the
        // listener itself.
        val customDistanceBottomSheet = Ref.ObjectRef<CustomDistanceBottomSheet?>()
        customDistanceBottomSheet.element = CustomDistanceBottomSheet(
            item.element?.distance,
            SetListenersCustomDistanceSubmitListener(
                item,
                fragment,
                customDistanceBottomSheet
            )
        )
        customDistanceBottomSheet.element!!.show(
            fragment.requireActivity().supportFragmentManager,
            null
        )
    }
}
