/*
 * Bundles files with an optional description, creator and Unix timestamp.
 */
package app.bridavex.taskeep.model

data class GroupedFileModel(
    var id: String = "",
    var desc: String? = null,
    var dateOnUnix: Long? = null,
    var creator: UserModel? = null,
    var files: ArrayList<FileModel> = arrayListOf()
)
