/*
 * Describes one time-card check-in configuration: a type held as an enum ordinal, its string
 * values, two active flags and the members it covers, each held as a nested MemberModel.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.TimeCardCheckInTypeEnum

import java.util.ArrayList

/**
 * type defaults to the ordinal of FREE_ACCESS, while both list fields default to null rather than
 * empty.
 */
data class TimeCardConfigModel(
    var id: String? = null,
    var type: Int? = TimeCardCheckInTypeEnum.FREE_ACCESS.ordinal,
    var configValues: java.util.ArrayList<String>? = null,
    var groupTitle: String? = null,
    var isActive: Boolean? = null,
    var typeIsActive: Boolean? = null,
    var members: ArrayList<MemberModel>? = null,
) {
    /**
     * Keeps only a member's id, name and profile image URL.
     */
    data class MemberModel(
        var memberId: String? = null,
        var memberName: String? = null,
        var memberProfileImgUrl: String? = null,
    )
}
