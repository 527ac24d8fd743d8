/*
 * Holds one task activity entry: its title, type, creation time as text and as a Unix value, and
 * the acting member.
 */
package app.bridavex.taskeep.model

data class TaskActivityModel(
    var id: String? = null,
    var title: String? = null,
    var type: Int? = null,
    var createdAt: String? = null,
    var createdAtUnix: Long? = null,
    var memberId: String? = null,
    var memberFullName: String? = null,
    var memberUserName: String? = null,
)
