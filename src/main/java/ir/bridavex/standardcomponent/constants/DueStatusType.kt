/*
 * Declares four constants, with ordinals from NO_DUE at 0 to OVERDUE at 3.
 */
package ir.bridavex.standardcomponent.constants

enum class DueStatusType {
    NO_DUE,
    HAS_DEADLINE,
    UPCOMING,
    OVERDUE
}
