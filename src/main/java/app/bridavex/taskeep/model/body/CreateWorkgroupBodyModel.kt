/*
 * Like the team model, name defaults to an empty string and the rest to null, but it carries
 * workGroupTypeId instead of membersId.
 */
package app.bridavex.taskeep.model.body

data class CreateWorkgroupBodyModel(
    var name: String? = "",
    var aboutDesc: String? = null,
    var profileImgFileId: String? = null,
    var colorHex: String? = null,
    var workGroupTypeId: String? = null
)
