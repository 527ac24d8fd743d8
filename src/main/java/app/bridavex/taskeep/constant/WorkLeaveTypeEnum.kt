package app.bridavex.taskeep.constant

/**
 * Two leave length constants, DAILY and HOURLY, ordered as declared.
 */
enum class WorkLeaveTypeEnum {
    DAILY,
    HOURLY
}
