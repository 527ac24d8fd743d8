/*
 * Holds the parameters of a task filter query: search text, paging, archive flag, ordering, and an
 * optional nested filter with date, time, member, tag, cost, state and per-project criteria. All
 * three classes are mutable data classes whose every property has a default, so any of them can be
 * built empty and filled in field by field.
 */
package app.bridavex.taskeep.model.body

import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.SortType

import java.util.ArrayList

/**
 * Order and sort direction are stored as enum ordinals, so reordering the OrderType or SortType
 * constants changes the Ints produced. Paging defaults to page 1 with 30 items.
 */
data class FilterTaskBodyModel(
    var search: String? = null,
    var pageSize: Int = 30,
    var pageNumber: Int = 1,
    var filterId: String? = null,
    var parentTaskId: String? = null,
    var filter: FilterBodyModel? = null,
    var archiveTask: Boolean = false,
    var order: Int = OrderType.DEFAULT.ordinal,
    var sortType: Int = SortType.ASC.ordinal,
) {
    /**
     * Every criterion except taskOwnerType defaults to null; taskOwnerType defaults to the MY_TASK
     * ordinal.
     */
    data class FilterBodyModel(
        var taskOwnerType: Int = FilterTaskMemberType.MY_TASK.ordinal,
        var minStartAt: String? = null,
        var maxStartAt: String? = null,
        var minEndAt: String? = null,
        var maxEndAt: String? = null,
        var minSpendTimeMin: Int? = null,
        var maxSpendTimeMin: Int? = null,
        var membersId: ArrayList<String>? = null,
        var tagsId: ArrayList<String>? = null,
        var costsId: ArrayList<String>? = null,
        var subTaskState: ArrayList<Int>? = null,
        var doneState: ArrayList<Int>? = null,
        var projectItems: ArrayList<FilterProjectBodyModel>? = null,
        var dueDate: Int? = null,
    ) {
        /**
         * Narrows a single project by its ids for status, priority, tag, member and cost, each
         * list null by default.
         */
        data class FilterProjectBodyModel(
            var projectId: String? = null,
            var statusId: ArrayList<String>? = null,
            var priorityId: ArrayList<String>? = null,
            var tagId: ArrayList<String>? = null,
            var memberId: ArrayList<String>? = null,
            var costId: ArrayList<String>? = null,
        )
    }
}
