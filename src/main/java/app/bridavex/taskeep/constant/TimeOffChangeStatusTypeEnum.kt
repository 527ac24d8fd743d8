package app.bridavex.taskeep.constant

/**
 * Three constants for changing a time-off request: REJECT, ACCEPT, EDIT.
 */
enum class TimeOffChangeStatusTypeEnum {
    REJECT,
    ACCEPT,
    EDIT
}
