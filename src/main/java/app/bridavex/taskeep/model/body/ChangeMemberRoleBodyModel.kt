/*
 * Pairs a nullable member id with a nullable integer role list; each instance gets its own new
 * empty list by default.
 */
package app.bridavex.taskeep.model.body

import java.util.ArrayList

data class ChangeMemberRoleBodyModel(
    var memberId: String? = null,
    var roles: ArrayList<Int>? = ArrayList(),
)
