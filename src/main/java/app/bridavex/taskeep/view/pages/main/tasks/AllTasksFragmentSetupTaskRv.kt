/*
 * Chooses the layout of the tasks screen from the view model's show type. Kanban, calendar and any
 * other type each set the calendar date header and the kanban category list to shown or hidden,
 * then run that mode's setup.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.constant.ShowTypeEnum
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.delay

internal suspend fun AllTasksFragment.setupTaskRv(delayMode: Boolean) {
    if (delayMode) {
        binding?.dataParent?.showLoadingParent(true)
        // The 100 ms pause runs only in delay mode, after the loading call and before any setup
        // work.
        delay(100)
    }
    when (taskViewModel.showTaskTypeEnum) {
        ShowTypeEnum.KANBAN -> {
            binding?.calendarDateParent?.gone()
            binding?.kanbanCategoryRV?.visible()
            setupKanbanData()
        }
        ShowTypeEnum.CALENDAR -> {
            binding?.calendarDateParent?.visible()
            binding?.kanbanCategoryRV?.gone()
            loadDayData()
            setupCalendarData()
        }
        else -> {
            // This branch covers every show type other than KANBAN and CALENDAR, and it hides both
            // containers.
            binding?.calendarDateParent?.gone()
            binding?.kanbanCategoryRV?.gone()
            setupAllTasksRV()
        }
    }
}
