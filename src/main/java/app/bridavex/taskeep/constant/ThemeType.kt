package app.bridavex.taskeep.constant

/**
 * Two theme constants, DAY and NIGHT, with DAY having ordinal 0.
 */
enum class ThemeType {
    DAY,
    NIGHT
}
