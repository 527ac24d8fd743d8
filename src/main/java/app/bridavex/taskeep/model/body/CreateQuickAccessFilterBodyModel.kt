/*
 * Holds the data for creating a quick-access filter: a title, global filter criteria, and a list
 * of per-project criteria nested inside the filter. Every field has a default, so a body can be
 * built empty and filled by assignment.
 */
package app.bridavex.taskeep.model.body

import app.bridavex.taskeep.constant.DisplayType

import java.util.ArrayList

data class CreateQuickAccessFilterBodyModel(
    var title: String? = null,
    var filter: FilterBodyModel? = null
){
    /**
     * displayType stores the enum's ordinal, defaulting to LIST's, so reordering DisplayType
     * constants changes the stored number.
     */
    data class FilterBodyModel(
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
        var items: ArrayList<FilterProjectBodyModel>? = null,
        var displayType: Int = DisplayType.LIST.ordinal,
        var doneTaskIsVisible: Boolean = true,
        var archiveTaskIsVisible: Boolean = true,
        var dueDate: Int? = null
    ){
        /**
         * One entry per project; each id list defaults to null, which stays distinct from an empty
         * list.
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
