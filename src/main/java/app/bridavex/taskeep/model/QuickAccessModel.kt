/*
 * Data holders for a quick-access entry: the outer model carries display, selection and loading
 * flags plus an optional FilterBodyModel, whose items hold per-project id lists. Every field has a
 * default, so any level can be built empty.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.DisplayType
import java.util.ArrayList

data class QuickAccessModel(
    var id: String? = null,
    var title: String? = null,
    var rightIcon: Int? = null,
    var priority: Int? = null,
    var isEditable: Boolean = false,
    var isSelected: Boolean = false,
    var showLoading: Boolean = false,
    var filter: FilterBodyModel? = null
) {
    /**
     * displayType stores the ordinal of DisplayType.LIST by default, so reordering that enum's
     * constants changes what stored values mean.
     */
    data class FilterBodyModel(
        var startAt: String? = null,
        var endAt: String? = null,
        var minSpendTimeMin: Int? = null,
        var maxSpendTimeMin: Int? = null,
        var subTaskCount: Int? = null,
        var isDone: Boolean? = null,
        var items: ArrayList<FilterProjectBodyModel>? = null,
        // ordinal of DisplayType
        var displayType: Int = DisplayType.LIST.ordinal,
    ) {
        /**
         * Each instance groups id lists for one projectId, so filters on several projects need
         * separate items.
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
