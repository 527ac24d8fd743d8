/*
 * Runs when the user confirms dropping a manual filter: applies the chosen quick access filter to
 * the fragment, then dismisses the alert sheet held in the shared reference.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.model.QuickAccessModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

internal class ConfirmManualFilterDeleteAction(
    private val receiver: AllArchivedTasksFragment,
    private val quickAccess: QuickAccessModel,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
) : Function0<Unit> {
    override fun invoke() {
        receiver.filterBasedOnQuickFilter(quickAccess)
        mainAlertBottomSheet.element?.dismiss()
    }
}
