package app.bridavex.taskeep.constant

/**
 * Three validation status constants, SENT, WAIT and BLOCK, in order.
 */
enum class ValidationStatusEnum {
    SENT,
    WAIT,
    BLOCK
}
