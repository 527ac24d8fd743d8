package app.bridavex.taskeep.constant

/**
 * Four leave request statuses; REQUESTED is first, with ordinal 0.
 */
enum class WorkLeaveStatusEnum {
    REQUESTED,
    PENDING,
    CONFIRM,
    REJECT
}
