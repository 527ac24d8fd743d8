/*
 * Declares four constants, with INITIAL first at ordinal 0 and DANGER last at ordinal 3.
 */
package ir.bridavex.standardcomponent.constants

enum class EditTextStateType {
    INITIAL,
    DISABLE,
    SUCCESS,
    DANGER
}
