/*
 * Dismisses whatever bottom sheet the shared reference holds when invoked, and does nothing while
 * it is still null.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

internal class GuideDismissAction(private val guideBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>) : () -> Unit {

    override fun invoke() {
        guideBottomSheet.element?.dismiss()
    }
}
