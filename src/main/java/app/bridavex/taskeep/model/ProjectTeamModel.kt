/*
 * Pairs an id and a TeamModel with a mutable list of UserModel members.
 */
package app.bridavex.taskeep.model

import java.util.ArrayList

data class ProjectTeamModel(

    var id: String? = null,
    var teamModel: TeamModel? = null,
    var memberList: ArrayList<UserModel>? = null
)
