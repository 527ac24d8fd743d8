/*
 * Describes one member of a task, with a name and a profile image.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.TaskMemberType

data class TaskMemberModel(var id: String? = null,
                           var memberId: String? = null,
                           var memberName: String? = null,
                           var memberProfileImgUrl: String? = null,
                           var type: Int = TaskMemberType.OWNER.ordinal)
