package app.bridavex.taskeep.constant

/**
 * Four check-in method constants; FREE_ACCESS is first, with ordinal 0.
 */
enum class TimeCardCheckInTypeEnum {
    FREE_ACCESS,
    IP_ADDRESS,
    APPLICATION,
    LOCATION
}
