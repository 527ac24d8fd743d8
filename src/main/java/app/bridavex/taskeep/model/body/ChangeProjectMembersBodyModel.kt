/*
 * Pairs a nullable project id with a nullable list of member id strings, empty by default.
 */
package app.bridavex.taskeep.model.body

import java.util.ArrayList

data class ChangeProjectMembersBodyModel(
    var projectId: String? = null,
    var membersId: ArrayList<String>? = ArrayList(),
)
