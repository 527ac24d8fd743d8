/*
 * Mutable data holder for one activity notice. Every field has a default, so it can be created
 * with no arguments; type defaults to 100 and additionalDataType to TASK's ordinal.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.ActivityTypeEnum

data class ActivityNoticeModel(
    var id: String? = null,
    var type: Int = 100,
    var typeTitle: String? = null,
    var title: String? = null,
    var description: String? = null,
    var isSeen: Boolean? = null,
    var additionalData: String? = null,
    var activityByMemberFullName: String?  = null,
    var additionalDataType: Int? = ActivityTypeEnum.TASK.ordinal,
    var createdAt: String? = null,
    var createdAtUnix: Long? = null,
)
