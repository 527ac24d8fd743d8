/*
 * Confirm callback for the manual-filter alert. It applies the picked quick access model through
 * filterBasedOnQuickFilter, then closes that alert through the shared ref.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.model.QuickAccessModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

class DeleteManualFilterAction(
    private val fragment: AllTasksFragment,
    private val model: QuickAccessModel,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>
): () -> Unit {
    override fun invoke() {
        fragment.filterBasedOnQuickFilter(model)
        mainAlertBottomSheet.element?.dismiss()
    }
}
