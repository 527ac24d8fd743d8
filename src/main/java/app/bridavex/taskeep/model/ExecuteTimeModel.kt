/*
 * Holds one timed entry: manual and automatic start and end times, each kept as a String and as a
 * Long.
 */
package app.bridavex.taskeep.model

/**
 * All fields have defaults, so an empty instance can be built; only the two flags start as false
 * rather than null.
 */
data class ExecuteTimeModel (
    var id: String? = null,
    var startAt: String? = null,
    var startAtUnix: Long? = null,
    var endAt: String? = null,
    var endAtUnix: Long? = null,
    var autoStartAt: String? = null,
    var autoStartAtUnix: Long? = null,
    var autoEndAt: String? = null,
    var autoEndAtUnix: Long? = null,
    var totalMin: Double? = null,
    var autoTotalMin: Double? = null,
    var memberChangerId: String? = null,
    var memberChangerName: String? = null,
    var memberId: String? = null,
    var memberName: String? = null,
    var memberProfileImgUrl: String? = null,
    var isEdited: Boolean? = false,
    var isDeleted: Boolean? = false,
)
