/*
 * Holds a member id, a project id and an integer role list, all nullable; the roles default to an
 * empty list.
 */
package app.bridavex.taskeep.model.body

import java.util.ArrayList

data class ChangeRoleBodyModel(
    var memberId: String? = null,
    var projectId: String? = null,
    var roles: ArrayList<Int>? = ArrayList(),
)
