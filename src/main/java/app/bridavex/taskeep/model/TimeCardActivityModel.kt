/*
 * Records one time-card activity by a member, with its kind stored as an enum ordinal and its time
 * kept both as text and as a Unix number.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.TimeCardActivityType

/**
 * type defaults to the ordinal of CHECK_IN, so any reordering of TimeCardActivityType changes what
 * stored numbers mean.
 */
data class TimeCardActivityModel(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var type: Int? = TimeCardActivityType.CHECK_IN.ordinal,
    var createdAt: String? = null,
    var createdAtUnix: Long? = null,
    var memberId: String? = null,
    var memberFullName: String? = null,
    var memberUserName: String? = null,
)
