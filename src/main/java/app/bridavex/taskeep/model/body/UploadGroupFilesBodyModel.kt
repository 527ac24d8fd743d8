/*
 * Requires taskId, while filesId defaults to an empty mutable list and the other fields to null.
 */
package app.bridavex.taskeep.model.body

import java.util.ArrayList

data class UploadGroupFilesBodyModel(
    var taskId: String,
    var description: String? = null,
    var groupId: String? = null,
    var filesId: ArrayList<String> = arrayListOf()
)
