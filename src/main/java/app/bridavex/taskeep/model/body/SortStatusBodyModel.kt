/*
 * Carries a project id and a list of status ids; the list starts empty rather than null.
 */
package app.bridavex.taskeep.model.body

import java.util.ArrayList

data class SortStatusBodyModel(
  var statusesId: ArrayList<String>? = ArrayList(),
  var projectId: String? = null,
)
