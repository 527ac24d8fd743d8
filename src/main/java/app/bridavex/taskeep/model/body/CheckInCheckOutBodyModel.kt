/*
 * Holds a timecard id and a code, both null by default, and a location that defaults to empty
 * rather than null.
 */
package app.bridavex.taskeep.model.body

data class CheckInCheckOutBodyModel(
    var timecardId: String? = null,
    var code: String? = null,
    var location: String? = ""
)
