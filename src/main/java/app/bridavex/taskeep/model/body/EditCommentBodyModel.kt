/*
 * Only id is required and non-null; comment and all four id lists default to null, and the lists
 * are mutable ArrayLists.
 */
package app.bridavex.taskeep.model.body

data class EditCommentBodyModel(
    var id: String,
    var comment: String? = null,
    var filesId: ArrayList<String>? = null,
    var deleteFilesId: ArrayList<String>? = null,
    var mentionMembersId: ArrayList<String>? = null,
    var mentionTasksId: ArrayList<String>? = null,
)
