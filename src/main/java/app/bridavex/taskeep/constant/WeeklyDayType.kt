package app.bridavex.taskeep.constant

/**
 * Week starts at SATURDAY here, so SATURDAY has ordinal 0, FRIDAY 6.
 */
enum class WeeklyDayType {
    SATURDAY,
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY
}
