/*
 * Pairs a group id with an active flag that defaults to true.
 */
package app.bridavex.taskeep.model.body

data class ToggleActiveGroupForCheckInBodyModel(
  var isActive: Boolean = true,
  var groupId: String? = null
)
