/*
 * Shows the given task and its subtasks in an untagged bottom sheet on the activity's fragment
 * manager; requireActivity throws if the fragment is detached.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet

internal class ShowTaskSheetAction(private val fragment: DetailProjectCalendarFragment) : Function1<TaskModel, Unit> {
    override fun invoke(task: TaskModel) {
        TaskAndSubTasksBottomSheet(task).show(fragment.requireActivity().supportFragmentManager, null)
    }
}
