/*
 * Describes a filtered task count as nested mutable data classes: the outer model sets member
 * scope and ids, FilterBodyModel adds date, time and state criteria, and FilterProjectBodyModel
 * narrows each project.
 */
package app.bridavex.taskeep.model.body

import app.bridavex.taskeep.constant.FilterTaskMemberType

/**
 * taskMemberType holds an enum ordinal, so reordering FilterTaskMemberType changes its meaning.
 */
data class FilterTaskCountBodyModel(
    var taskMemberType: Int = FilterTaskMemberType.MY_TASK.ordinal,
    var projectId: String? = null,
    var filterId: String? = null,
    var filter: FilterBodyModel? = null
) {

    data class FilterBodyModel(
        var minStartAt: String? = null,
        var maxStartAt: String? = null,
        var minEndAt: String? = null,
        var maxEndAt: String? = null,
        var minSpendTimeMin: Int? = null,
        var maxSpendTimeMin: Int? = null,
        var membersId: ArrayList<String>? = null,
        var subTaskState: ArrayList<Int>? = null,
        var doneState: ArrayList<Int>? = null,
        var items: ArrayList<FilterProjectBodyModel>? = null
    ) {

        /**
         * Each entry's id lists default to null, not empty.
         */
        data class FilterProjectBodyModel(
            var projectId: String? = null,
            var statusId: ArrayList<String>? = null,
            var priorityId: ArrayList<String>? = null,
            var tagId: ArrayList<String>? = null,
            var memberId: ArrayList<String>? = null,
            var costId: ArrayList<String>? = null
        )
    }

}
