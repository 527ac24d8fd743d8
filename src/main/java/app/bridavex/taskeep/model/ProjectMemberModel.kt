/*
 * Holds nullable member fields; status defaults to GUEST's ordinal.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.MemberStatusType

/**
 * Reordering MemberStatusType entries would change what stored status numbers mean.
 */
data class ProjectMemberModel(
    var memberId: String? = null,
    var fullName: String? = null,
    var userName: String? = null,
    var aboutDesc: String? = null,
    var profileImgUrl: String? = null,
    var isManager: Boolean? = null,
    var status: Int? = MemberStatusType.GUEST.ordinal
)
