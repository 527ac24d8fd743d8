/*
 * Holds the fields for editing a workgroup: name defaults to an empty string, the others to null,
 * and deleteProfileImg to false.
 */
package app.bridavex.taskeep.model.body

data class EditWorkgroupBodyModel(
    var name: String? = "",
    var aboutDesc: String? = null,
    var profileImgFileId: String? = null,
    var colorHex: String? = null,
    var deleteProfileImg: Boolean = false
)
