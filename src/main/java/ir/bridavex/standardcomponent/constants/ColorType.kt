/*
 * Declares nine constants, with PRIMARY at ordinal 0 and ALTERNATIVE at ordinal 8.
 */
package ir.bridavex.standardcomponent.constants

enum class ColorType {
    PRIMARY,
    SUCCESS,
    DANGER,
    WARNING,
    GRAY,
    LIGHT,
    DARK,
    NEUTRAL,
    ALTERNATIVE
}
