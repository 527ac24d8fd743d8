/*
 * Holds fields for creating a status; type defaults to 100.
 */
package app.bridavex.taskeep.model.body

data class CreateStatusBodyModel(
    var title: String? = null,
    var colorHex: String? = null,
    var type: Int? = 100,
    var projectId: String? = null
)
