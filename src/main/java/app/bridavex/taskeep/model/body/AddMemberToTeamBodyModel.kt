/*
 * Pairs a nullable member id with a nullable team id, so a no-argument construction leaves both
 * null.
 */
package app.bridavex.taskeep.model.body

data class AddMemberToTeamBodyModel (
    var memberId: String? = null,
    var teamId: String? = null
)
