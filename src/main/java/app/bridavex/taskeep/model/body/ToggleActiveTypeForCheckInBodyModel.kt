/*
 * Pairs a numeric type with an active flag that defaults to true.
 */
package app.bridavex.taskeep.model.body

data class ToggleActiveTypeForCheckInBodyModel(
  var isActive: Boolean = true,
  var type: Int? = null
)
