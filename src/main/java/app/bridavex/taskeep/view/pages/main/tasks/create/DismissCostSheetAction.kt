/*
 * Closes the create-cost sheet when invoked. It reads the sheet through the shared holder, so an
 * empty holder does nothing.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet

import kotlin.jvm.internal.Ref

class DismissCostSheetAction(
    private val createCostBottomSheet: Ref.ObjectRef<CreateCostBottomSheet?>
) : () -> Unit {
    override fun invoke() {
        if (createCostBottomSheet.element != null) createCostBottomSheet.element?.dismiss()
    }
}
