/*
 * Carries comment text, file and mention id lists, a reply target and a task id, all nullable; the
 * question flag defaults to false.
 */
package app.bridavex.taskeep.model.body

import java.util.ArrayList

data class SubmitCommentBodyModel(
  var comment: String? = null,
  var filesId: ArrayList<String>? = null,
  var mentionMembersId: ArrayList<String>? = null,
  var mentionTasksId: ArrayList<String>? = null,
  var isQuestion: Boolean = false,
  var replyToCommentId: String? = null,
  var taskId: String? = null,
)
