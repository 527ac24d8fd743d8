/*
 * Gathers the fields for creating a task, with repetition settings and tag, co-worker and owner id
 * lists; title, description and colour default to empty, lists to empty.
 */
package app.bridavex.taskeep.model.body

import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.model.TaskModel

/**
 * repetitiveType defaults to the ordinal of RepetitiveDateType.ONCE, so reordering that enum's
 * constants changes this default number.
 */
data class CreateTaskBodyModel(
    var id: String? = null,
    var title: String? = "",
    var description: String? = "",
    var colorHex: String? = "",
    var startAt: String? = null,
    var endAt: String? = null,
    var spendTimeMin: Int? = null,
    var isPersonal: Boolean? = false,
    var priorityTypeId: String? = null,
    var projectId: String? = null,
    var statusId: String? = null,
    var costId: String? = null,
    var parentTaskId: String? = null,

    //repetition
    var repetitiveType: Int? = RepetitiveDateType.ONCE.ordinal,
    var repetitivesAt: ArrayList<TaskModel.RepetitiveModel>? = null,
    var repetitiveUntilAt: String? = null,

    var tagsId: ArrayList<String>? = arrayListOf(),
    var coWorkersId: ArrayList<String>? = arrayListOf(),
    var ownersId: ArrayList<String>? = arrayListOf()
)
