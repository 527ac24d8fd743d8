/*
 * Builds a subtask creation request from the bottom sheet's title and the currently selected task,
 * then streams the create call's results into a collector that updates the sheet and fragment.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet

import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlin.jvm.internal.Ref

suspend fun createTaskFromBottomSheet(
    title: String?,
    detailFragment: DetailTaskSubTasksFragment,
    createTaskBottomSheet: Ref.ObjectRef<CreateTaskBottomSheet?>,
) {
    detailFragment.taskViewModel.createTask(
        CreateTaskBodyModel(
            title = title.toString().orDefault(),
            projectId = detailFragment.taskViewModel.selectedTaskModelLiveData.value?.project?.id.orDefault(),
            colorHex = ContextCompat.getColor(
                detailFragment.requireActivity(),
                R.color.blue_700
            ).toHexColor(true),
            parentTaskId = detailFragment.taskViewModel.selectedTaskModelLiveData.value?.id
        )
    ).collect(
        CreateTaskResultCollector(
            createTaskBottomSheet,
            detailFragment
        )
    )
}
