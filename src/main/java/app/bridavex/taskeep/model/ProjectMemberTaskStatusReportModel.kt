/*
 * Bundles a member's name and image URL with lists of status titles, colour hex strings and
 * counts, each defaulting to an empty list.
 */
package app.bridavex.taskeep.model

data class ProjectMemberTaskStatusReportModel(
    var memberName: String? = null,
    var memberProfileImgUrl: String? = null,
    var statusTitles: ArrayList<String>? = arrayListOf(),
    var statusColorsHex: ArrayList<String>? = arrayListOf(),
    var statusCount: ArrayList<Int>? = arrayListOf()
)
