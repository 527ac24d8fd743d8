/*
 * Pairs a nullable user name with a nullable project id, and both are null by default.
 */
package app.bridavex.taskeep.model.body

data class AddMemberBodyModel (
    var userName: String? = null,
    var projectId: String? = null
)
