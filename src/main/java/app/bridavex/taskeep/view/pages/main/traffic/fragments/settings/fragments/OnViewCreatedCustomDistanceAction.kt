/*
 * Opens the custom-distance sheet for a row passed in directly, prefilled with the row's current
 * distance, and gives the sheet a submit listener that writes the entered value back.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.AddLocationForTimeCardModel
import app.bridavex.taskeep.view.bottomsheets.customdistance.CustomDistanceBottomSheet
import kotlin.jvm.internal.Ref

internal class OnViewCreatedCustomDistanceAction(
    private val item: AddLocationForTimeCardModel?,
    private val fragment: AddLocationForTrafficFragment
) : () -> Unit {

    override fun invoke() {

        // Wrapped in a Ref because the listener must be able to dismiss the very sheet it is
        // passed to, and that sheet does not exist yet when the listener is created.
        val customDistanceBottomSheet = Ref.ObjectRef<CustomDistanceBottomSheet?>()
        customDistanceBottomSheet.element = CustomDistanceBottomSheet(
            item?.distance,
            OnViewCreatedCustomDistanceSubmitListener(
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
