/*
 * Pairs a count with an end time, given as text and as a Unix value.
 */
package app.bridavex.taskeep.model

data class TaskCountModel(var endAt: String? = null,
                          var endAtUnix: Long? = null,
                          var count: Int? = null)
