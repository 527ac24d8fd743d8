/*
 * Mutable event fields that are null by default, except calendarCulture, which starts as the
 * "fa-IR" locale tag; repetitiveValues holds a list of nested repeat entries.
 */
package app.bridavex.taskeep.model.body

import java.util.ArrayList

data class CreateEventBodyModel(
    var id: String? = null,
    var icon: String? = null,
    var title: String? = null,
    var summary: String? = null,
    var description: String? = null,
    var colorHex: String? = null,
    var calendarCulture: String? = "fa-IR",
    var isPersonal: Boolean? = null,
    var startTimeAt: String? = null,
    var durationTimeMin: Int? = null,

    var repetitiveUntilAt: String? = null,
    var membersId: ArrayList<String>? = null,
    var repetitiveType: Int? = null,
    var repetitiveValues: ArrayList<RepetitiveModel>? = null,
    var justUpdateAt: String? = null
) {
    /**
     * Unlike the outer class, these fields are val, so an entry cannot change after construction.
     */
    data class RepetitiveModel(
        val repeatDay: Int? = null,
        val repeatMonth: Int? = null,
        val repeatYear: Int? = null,
        val repeatDayOfWeek: Int? = null
    )
}
