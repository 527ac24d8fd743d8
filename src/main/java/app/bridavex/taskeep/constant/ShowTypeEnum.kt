package app.bridavex.taskeep.constant

/**
 * Four display mode constants; FULL is first, with ordinal 0.
 */
enum class ShowTypeEnum {
    FULL,
    MINIMAL,
    KANBAN,
    CALENDAR
}
