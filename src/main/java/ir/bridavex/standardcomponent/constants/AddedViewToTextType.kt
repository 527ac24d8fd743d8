/*
 * Declares four constants, and their order sets the ordinals, with MEMBER at 0.
 */
package ir.bridavex.standardcomponent.constants

enum class AddedViewToTextType {
    MEMBER,
    TASK,
    SUB_TASK,
    FILE
}
