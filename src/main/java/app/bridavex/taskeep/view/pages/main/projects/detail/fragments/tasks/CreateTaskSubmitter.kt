/*
 * Builds a create-task request from the given title, the currently selected project's id and the
 * blue_700 color as hex. It then collects the task view model's result flow into a
 * CreateTaskResultCollector, which updates the sheet and the fragment for each emitted state.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet

import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlin.jvm.internal.Ref

internal class CreateTaskSubmitter(
    private val title: String?,
    private val owner: DetailProjectTasksFragment,
    private val createTaskBottomSheet: Ref.ObjectRef<CreateTaskBottomSheet?>
) {
    suspend fun submit() {
        val createTaskBody = CreateTaskBodyModel(
            title = title.toString().orDefault(),
            projectId = owner.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault(),
            colorHex = ContextCompat.getColor(owner.requireActivity(), R.color.blue_700).toHexColor(true)
        )
        // collect suspends until the flow completes, so the caller's coroutine stays busy for the
        // whole request.
        owner.taskViewModel.createTask(
            createTaskBody
        ).collect(
            CreateTaskResultCollector(
                createTaskBottomSheet,
                owner
            )
        )
    }
}
