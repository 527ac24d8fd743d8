/*
 * Declares seven constants, and reordering them changes the ordinals and the order of values().
 */
package ir.bridavex.standardcomponent.constants

enum class EditTextInputType {
    TEXT,
    PHONE,
    NUMBER,
    EMAIL,
    MULTILINE,
    DECIMAL,
    PASSWORD
}
