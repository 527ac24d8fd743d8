/*
 * Carries a project id and a list of priority ids; the list starts empty rather than null.
 */
package app.bridavex.taskeep.model.body

import java.util.ArrayList

data class SortPriorityBodyModel(
  var prioritiesId: ArrayList<String>? = ArrayList(),
  var projectId: String? = null,
)
