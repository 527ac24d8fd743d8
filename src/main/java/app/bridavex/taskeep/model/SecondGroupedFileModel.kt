/*
 * Groups files under one parent, either a task or a comment, with TASK as the default kind; each
 * instance starts with its own empty file list.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.ParentFilesType

data class SecondGroupedFileModel(
    var id: String = "",
    var desc: String? = null,
    var creator: UserModel? = null,
    var taskModel: TaskModel? = null,
    var commentModel: CommentModel? = null,
    var parentFilesType: ParentFilesType = ParentFilesType.TASK,
    var files: ArrayList<FileModel> = ArrayList()
)
