/*
 * Lists the nine kinds of page a bottom navigation item can be.
 */
package app.bridavex.taskeep.constant

enum class BottomNavigationItemType {
    HOME, TASKS, CALENDAR, MESSAGES,
    PROJECTS, TEAMS, MEMBERS,
    FILE_MANAGEMENT, TRAFFIC
}
