/*
 * Mutable chart data: header text, avatar URL with a show flag, and a list of items that starts
 * empty.
 */
package ir.bridavex.standardcomponent.model

import java.util.ArrayList

data class ChartDataModel(
        var id: String? = null,
        var title: String? = null,
        var desc: String? = null,
        var avatarUrl: String? = null,
        var showAvatar: Boolean? = false,
        var items: ArrayList<ChartItemDataModel> = ArrayList(),
) {
    /**
     * Every field is nullable, so readers must handle null despite the defaults.
     */
    data class ChartItemDataModel(
        var id: String? = null,
        var value: Double? = null,
        var color: Int? = null,
        var showValue: Boolean? = true,
        var isEmpty: Boolean? = false,
    )
}
