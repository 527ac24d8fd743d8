/*
 * Cost fields, all nullable and null unless set.
 */
package app.bridavex.taskeep.model.body

data class CreateCostBodyModel(
    var title: String? = null,
    var amount: Long? = null,
    var projectId: String? = null,
)
