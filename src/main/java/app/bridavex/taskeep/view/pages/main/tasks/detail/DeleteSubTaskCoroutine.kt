/*
 * Sends the delete request for the selected task and passes every emitted state to
 * DeleteResultCollector, suspending until the flow completes.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.jvm.internal.Ref

class DeleteSubTaskCoroutine(
    private val fragment: DetailSubTaskFragment,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
) {

    suspend operator fun invoke() {
        fragment.taskViewModel.deleteTask(
            fragment.taskViewModel.selectedTaskModelLiveData.value?.id.orDefault(),
            false
        )
            .collect(DeleteResultCollector(mainAlertBottomSheet, fragment))
    }

}
