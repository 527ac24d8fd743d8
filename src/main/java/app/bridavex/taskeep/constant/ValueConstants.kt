package app.bridavex.taskeep.constant

/**
 * Compile-time Int codes grouped by hundreds, so related codes share a leading digit: 100 to 102,
 * 300 to 302 and 500 to 502; FULL_ACCESS stands apart as 0.
 */
object ValueConstants {
    const val MANAGE_WORKGROUP_INFO = 100
    const val MANAGE_WORKGROUP_SETTINGS = 101
    const val MANAGE_WORKGROUP_ROLES = 102
    const val MANAGE_TASKS = 200
    const val MANAGE_TIME_CARDS = 300
    const val MANAGE_TIME_CARD_SETTINGS = 301
    const val MANAGE_WORK_LEAVES = 302
    const val MANAGE_EVENTS = 400
    const val MANAGE_PROJECTS = 600
    const val MANAGE_MEMBERS = 700
    const val VIEW_WORK_GROUP_REPORTS = 500
    const val VIEW_MEMBER_REPORTS = 501
    const val VIEW_PROJECTS_REPORTS = 502
    const val FULL_ACCESS = 0
}
