/*
 * Mutable user profile record whose fields are all nullable, defaulting to null except status and
 * isOwner.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.MemberStatusType

/**
 * status holds a MemberStatusType ordinal, so reordering that enum changes the meaning of stored
 * numbers and the JOINED default.
 */
data class UserModel(
    var id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var fullName: String? = null,
    var mobileNumber: String? = null,
    var email: String? = null,
    var userName: String? = null,
    var aboutDesc: String? = null,
    var profileImgUrl: String? = null,
    var status: Int? = MemberStatusType.JOINED.ordinal,
    var isOwner: Boolean? = false
)
