package app.bridavex.taskeep.constant

/**
 * Twelve sort key constants, DEFAULT first, so its ordinal is 0.
 */
enum class OrderType {
    DEFAULT,
    CREATED_AT,
    MODIFIED_AT,
    START_AT,
    END_AT,
    PRIORITY,
    COST,
    MAX_SPENT_TIME_MIN,
    PROJECT_NAME,
    TASK_NUMBER,
    TASK_NAME,
    STATUS
}
