package app.bridavex.taskeep.constant

/**
 * Three repeat periods, DAILY, WEEKLY and MONTHLY, in declaration order.
 */
enum class RepeatType {
    DAILY,
    WEEKLY,
    MONTHLY
}
