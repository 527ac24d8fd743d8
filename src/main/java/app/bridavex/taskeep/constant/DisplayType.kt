/*
 * Lists five layouts for showing items: minimal, list, table, kanban, calendar.
 */
package app.bridavex.taskeep.constant

enum class DisplayType {
    MINIMAL,
    LIST,
    TABLE,
    KANBAN,
    CALENDAR,
}
