/*
 * Holds one nullable profile image file id, which defaults to null.
 */
package app.bridavex.taskeep.model.body

data class ChangeAvatarBodyModel(
    var profileImgFileId: String? = null,
)
