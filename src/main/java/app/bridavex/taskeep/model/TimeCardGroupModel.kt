/*
 * Groups one date's time cards with the date as text and Unix value; every property has a default,
 * so any argument can be omitted.
 */
package app.bridavex.taskeep.model

import java.util.ArrayList

data class TimeCardGroupModel(
    var id: String = "",
    var timecardDate: String? = null,
    var timecardDateUnix: Long? = null,
    var items: ArrayList<TimeCardModel>? = arrayListOf(),
    var isInProcess: Boolean = false,
)
