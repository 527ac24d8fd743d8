/*
 * Bundles nullable fields for a project update, all defaulting to null except deleteProfileImg,
 * which defaults to false.
 */
package app.bridavex.taskeep.model.body

data class UpdateProjectBodyModel(
    var id: String? = null,
    var name: String? = null,
    var aboutDesc: String? = null,
    var profileImgFileId: String? = null,
    var deleteProfileImg: Boolean? = false,
    var colorHex: String? = null,
    var groupId: String? = null
)
