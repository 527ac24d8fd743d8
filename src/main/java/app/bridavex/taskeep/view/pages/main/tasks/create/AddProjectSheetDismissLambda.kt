package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.view.bottomsheets.addnewitem.AddNewItemBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Local class to replace capturing lambda in show function.
 */
internal class AddProjectSheetDismissLambda(
    private val addNewItemBottomSheet: Ref.ObjectRef<AddNewItemBottomSheet?>
) : Function0<Unit> {
    override fun invoke() {
        // Null until the sheet is assigned to the ref, in which case dismissing does nothing.
        addNewItemBottomSheet.element?.dismiss()
    }
}
