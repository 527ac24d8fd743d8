/*
 * Deletes one quick access entry through the fragment's view model and passes every emitted result
 * to QuickAccessRemovalCollector, which updates the alert sheet and the fragment. The call
 * suspends until the returned flow completes, so it must run inside a coroutine.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.model.QuickAccessModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.jvm.internal.Ref

internal class DeleteQuickAccessAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val receiver: AllArchivedTasksFragment,
    private val quickAccess: QuickAccessModel,
) {
    suspend fun deleteQuickAccess() {
        return receiver.quickAccessViewModel.deleteQuickAccess(quickAccess.id.orDefault()).collect(QuickAccessRemovalCollector(mainAlertBottomSheet,
                receiver, quickAccess))
    }
}
