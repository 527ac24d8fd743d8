package app.bridavex.taskeep.constant

/**
 * Two service constants, LIVE_TASK and UPLOAD_FILE, in declaration order.
 */
enum class ServiceType {
    LIVE_TASK,
    UPLOAD_FILE
}
