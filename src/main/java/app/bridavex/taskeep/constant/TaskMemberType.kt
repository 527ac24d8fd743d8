package app.bridavex.taskeep.constant

/**
 * Two task membership roles, OWNER and COWORKER, ordered as declared.
 */
enum class TaskMemberType {
    OWNER,
    COWORKER
}
