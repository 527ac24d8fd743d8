package app.bridavex.taskeep.constant

/**
 * Four constants, ONCE plus WEEKLY, MONTHLY and YEARLY, ordered as declared.
 */
enum class RepetitiveDateType {
    ONCE,
    WEEKLY,
    MONTHLY,
    YEARLY
}
