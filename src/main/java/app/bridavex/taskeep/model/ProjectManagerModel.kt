/*
 * Holds member fields and two role lists; every argument has a default, so no-argument
 * construction works.
 */
package app.bridavex.taskeep.model

import java.util.ArrayList

data class ProjectManagerModel(
    var memberId: String? = null,
    var memberFullName: String? = null,
    var memberProfileImgUrl: String? = null,
    var isOwner: Boolean? = null,
    var roles: ArrayList<Int> = arrayListOf(),
    var rolesNames: ArrayList<String> = arrayListOf()
)
