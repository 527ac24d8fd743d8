/*
 * Holds one named group of tasks, plus flags for showing its avatar, tag and sticky header, and
 * for whether it can expand and is expanded.
 */
package app.bridavex.taskeep.model

/**
 * Expandable and expanded default to true, and the other flags default to false.
 */
data class GroupedTaskModel(
    var id: String? = "",
    var title: String? = "",

    var avatarImageUrl: String? = null,
    var avatarPlaceHolderIcon: Int? = null,
    var showAvatar: Boolean? = false,

    var tagTitle: String? = null,
    var showTag: Boolean? = false,

    var expandable: Boolean? = true,
    var expanded: Boolean? = true,

    var showStickyHeader: Boolean? = false,
    var tasksList: ArrayList<TaskModel>? = arrayListOf(),
)
