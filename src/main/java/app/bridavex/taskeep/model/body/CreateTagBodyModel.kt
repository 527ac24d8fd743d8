/*
 * Carries a new tag's title, colour hex and project id, each nullable.
 */
package app.bridavex.taskeep.model.body

data class CreateTagBodyModel(
    var title: String? = null,
    var colorHex: String? = null,
    var projectId: String? = null
)
