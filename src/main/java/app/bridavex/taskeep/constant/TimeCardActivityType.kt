package app.bridavex.taskeep.constant

/**
 * Four time card activity constants: check-in, check-out and their edits.
 */
enum class TimeCardActivityType {
    CHECK_IN,
    CHECK_OUT,
    CHECK_IN_TIME_EDITED,
    CHECK_OUT_TIME_EDITED
}
