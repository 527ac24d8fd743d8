/*
 * Carries a member id and new about text, both nullable and defaulting to null.
 */
package app.bridavex.taskeep.model.body

data class UpdateMemberBodyModel(
    var id: String? = null,
    var aboutDesc: String? = null
)
