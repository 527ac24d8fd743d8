/*
 * Declares four constants, and declaration order puts CONTAINED at ordinal 0 and LINK at 3.
 */
package ir.bridavex.standardcomponent.constants

enum class ButtonType {
    CONTAINED,
    OUTLINED,
    TEXT,
    LINK
}
