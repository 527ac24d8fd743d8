/*
 * Groups a list of DayModel entries under one id, empty by default.
 */
package app.bridavex.taskeep.model

data class GroupedDayModel(
    var id: String = "",
    var dayList:ArrayList<DayModel> = arrayListOf()
)
