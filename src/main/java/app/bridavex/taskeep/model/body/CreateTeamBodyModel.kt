/*
 * Holds mutable team fields; name defaults to an empty string, the rest to null, so every field
 * may be omitted.
 */
package app.bridavex.taskeep.model.body

data class CreateTeamBodyModel(
    var name: String? = "",
    var aboutDesc: String? = null,
    var profileImgFileId: String? = null,
    var colorHex: String? = null,
    var membersId: List<String>? = null
)
