package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.constant.FilterTaskDueDate
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel.FilterBodyModel

import ir.bridavex.standardcomponent.utils.createGrgDateForService

import saman.zamani.persiandate.PersianDate

internal class TasksLoader(
    private val filterType: Int,
    private val fragment: DashboardFragment,
) {
    suspend fun load() {
        // The defaults sort by END_AT, descending. Enum values are sent as ordinals, so reordering
        // the constants of these enums changes what the service receives.
        val filterBodyModel: FilterTaskBodyModel =
            FilterTaskBodyModel(
                pageSize = 5,
                order = OrderType.END_AT.ordinal,
                sortType = SortType.DESC.ordinal,
            )
        // Only 0 to 3 are handled. Any other filterType leaves filter as the constructor set it,
        // so the request carries just the page size, order and sort.
        when (filterType) {
            0 -> {
                // Case 0 alone switches the order to CREATED_AT and puts no limit on the due date,
                // so it lists the newest open tasks.
                filterBodyModel.order = OrderType.CREATED_AT.ordinal
                filterBodyModel.filter = FilterBodyModel(
                    taskOwnerType = FilterTaskMemberType.MY_TASK.ordinal,
                    doneState = arrayListOf(
                        DoneStatusType.TODO.ordinal,
                        DoneStatusType.DOING.ordinal
                    )
                )
            }
            1 -> {
                filterBodyModel.filter = FilterBodyModel(
                    taskOwnerType = FilterTaskMemberType.MY_TASK.ordinal,
                    dueDate = FilterTaskDueDate.Today.ordinal,
                    doneState = arrayListOf(
                        DoneStatusType.DOING.ordinal,
                        DoneStatusType.TODO.ordinal
                    )
                )
            }
            2 -> {
                filterBodyModel.filter = FilterBodyModel(
                    taskOwnerType = FilterTaskMemberType.MY_TASK.ordinal,
                    dueDate = FilterTaskDueDate.AfterTomorrow.ordinal,
                    doneState = arrayListOf(
                        DoneStatusType.DOING.ordinal,
                        DoneStatusType.TODO.ordinal
                    )
                )
            }
            // Passes the current date in the form the service expects through the maxEndAt field,
            // instead of a due-date filter.
            3 -> {
                filterBodyModel.filter = FilterBodyModel(
                    taskOwnerType = FilterTaskMemberType.MY_TASK.ordinal,
                    maxEndAt = PersianDate().createGrgDateForService(),
                    doneState = arrayListOf(
                        DoneStatusType.DOING.ordinal,
                        DoneStatusType.TODO.ordinal
                    )
                )
            }
        }


        // collect suspends load() until the flow completes, and each emission is handed to a new
        // TasksCollector made for this call.
        fragment.taskViewModel.allTasksWithoutPaging(
            filterTaskBodyModel = filterBodyModel
        ).collect(
            TasksCollector(fragment)
        )
    }
}
