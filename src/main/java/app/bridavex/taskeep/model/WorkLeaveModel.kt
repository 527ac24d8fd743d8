/*
 * Carries one leave request: the member, the supervisor, the member's note and the supervisor's
 * reply. Its creation, start and end times are each kept as text and as a Unix number.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.WorkLeaveStatusEnum
import app.bridavex.taskeep.constant.WorkLeaveTypeEnum

/**
 * type and statusType hold enum ordinals and default to DAILY and REQUESTED, so reordering those
 * enum constants changes what each number means.
 */
data class WorkLeaveModel(
    var id: String? = null,

    var memberId: String? = null,
    var memberName: String? = null,
    var memberProfileImgUrl: String? = null,


    var createdAt: String? = null,
    var createdAtUnix: Long? = null,

    var startAt: String? = null,
    var startAtUnix: Long? = null,

    var endAt: String? = null,
    var endAtUnix: Long? = null,

    var description: String? = null,
    var type: Int = WorkLeaveTypeEnum.DAILY.ordinal,

    var statusType: Int = WorkLeaveStatusEnum.REQUESTED.ordinal,
    var supervisorDescription: String? = null,


    var memberSupervisorId: String? = null,
    var memberSupervisorName: String? = null,

    var editCallback: (() -> Unit)? = null
)
