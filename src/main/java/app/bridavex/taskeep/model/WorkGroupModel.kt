/*
 * Describes one work group; its text fields default to empty strings rather than null, except the
 * two image URL fields.
 */
package app.bridavex.taskeep.model

data class WorkGroupModel(
    var id: String? = "",
    var name: String? = "",
    var projectCount: Int? = 0,
    var profileImageUrl: String? = null,
    var profileImgUrl: String? = null,
    var isPersonal: Boolean? = false,
    var aboutDesc: String? = "",
    var colorHex: String? = ""
)
