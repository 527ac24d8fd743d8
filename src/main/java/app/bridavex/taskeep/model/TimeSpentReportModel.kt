/*
 * Holds one member's total minutes for a date, with the date given both as text and as a Unix
 * value.
 */
package app.bridavex.taskeep.model

data class TimeSpentReportModel(
    var memberName: String? = null,
    var memberProfileImgUrl: String? = null,
    var dateAt: String? = null,
    var dateAtUnix: Long? = null,
    var totalMins: Double? = null
)
