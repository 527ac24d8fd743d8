/*
 * Builds the body for a new task from the entered title, the chosen project and the personal flag.
 * It then runs the create call through the fragment's task view model and hands every emitted
 * result to a CreateTaskResultCollector. run() suspends until that flow completes, so it must be
 * called from a coroutine.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet

import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlin.jvm.internal.Ref

class CreateTaskRequest(
    val title: String?,
    val project: ProjectModel,
    val fragment: AllTasksFragment,
    val flag: Boolean?,
    val createTaskBottomSheet: Ref.ObjectRef<CreateTaskBottomSheet>
) {
    suspend fun run() {
        val titleStr = title.toString().orDefault()
        val projectId = project.id.orDefault()

        // The colour is always the blue_700 resource converted to a hex string. It is resolved
        // against the activity, so the fragment must still be attached.
        val body = CreateTaskBodyModel(
            title = titleStr,
            colorHex = ContextCompat.getColor(fragment.requireActivity(), R.color.blue_700)
                .toHexColor(),
            isPersonal = flag.orFalse(),
            projectId = projectId
        )

        fragment.taskViewModel.createTask(body)
            .collect(
                CreateTaskResultCollector(
                    createTaskBottomSheet = createTaskBottomSheet,
                    fragment = fragment
                )
            )
    }
}
