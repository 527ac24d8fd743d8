/*
 * Holds one task's data as a mutable value object, with nested records for its parent task and its
 * repetition entries. Because every constructor field is a var and most are nullable, a caller can
 * build a partial task and fill it in later.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.RepetitiveDateType
import ir.bridavex.standardcomponent.model.TagModel

/**
 * repetitiveType defaults to the ordinal of RepetitiveDateType.ONCE, so reordering that enum's
 * constants changes the default. Data-class equality and hashCode include checkCallback, and
 * lambdas compare by identity.
 */
data class TaskModel(
    var id: String? = null,
    var number: String? = null,
    var title: String? = null,
    var description: String? = null,
    var colorHex: String? = null,
    var startAt: String? = null,
    var startAtUnix: Long? = null,
    var endAt: String? = null,
    var endAtUnix: Long? = null,
    var spendTimeMin: Long? = null,
    var canStartTask: Boolean? = null,
    var canCheckTask: Boolean? = null,
    var totalSpentTimeMin: Double? = null,
    var memberSpentTimeMin: Double? = null,
    var createdAt: String? = null,
    var createdAtUnix: Long? = null,
    var creatorMemberId: String? = null,
    var creatorMemberName: String? = null,
    var project: ProjectModel? = null,
    var status: StatusModel? = null,
    var priority: PriorityModel? = null,
    var cost: CostModel? = null,
    var taskMembers: ArrayList<TaskMemberModel>? = null,
    var tags: ArrayList<TagModel>? = null,
    var isDone: Boolean = false,
    var subTasksCount: Int? = 0,
    var commentsCount: Int? = 0,
    var filesCount: Int? = 0,
    var showToggleDoneLoading: Boolean? = false,
    var isAddTaskView: Boolean? = false,
    var isHavePrerequisite: Boolean? = false,
    var isArchived: Boolean? = false,
    var isPersonal: Boolean? = false,
    var isPublic: Boolean? = false,
    var isSubTask: Boolean? = false,
    var memberCreatorName: String? = null,
    var memberCreatorId: String? = null,
    var parentTaskNumber: String? = null,
    var parentTaskId: String? = null,
    var parentTask: ParentTask? = null,
    var checkCallback: (() -> Unit)? = null,
    var repetitiveUntilAt: String? = null,
    var repetitiveType: Int? = RepetitiveDateType.ONCE.ordinal,
    var repetitives: ArrayList<RepetitiveModel> = arrayListOf()
) {

    // Unlike the outer class, its fields are read-only vals and carry only the parent's id, title
    // and number.
    data class ParentTask(val id: String? = null, val title: String? = null, val number: String? = null)
    // All four parts are nullable vals that default to null, so an entry can be built with any
    // subset set.
    data class RepetitiveModel(
        val repeatDay: Int? = null,
        val repeatMonth: Int? = null,
        val repeatYear: Int? = null,
        val repeatDayOfWeek: Int? = null
    )

}
