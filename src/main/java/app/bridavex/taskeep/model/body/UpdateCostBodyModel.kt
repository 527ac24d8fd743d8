/*
 * Holds an id, a title and a Long amount; all are nullable, but none has a default, so each must
 * be passed.
 */
package app.bridavex.taskeep.model.body

data class UpdateCostBodyModel(
  var id: String?,
  var title: String?,
  var amount: Long?
)
