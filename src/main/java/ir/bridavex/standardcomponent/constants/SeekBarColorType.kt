/*
 * Declares two constants, with DEFAULT at ordinal 0 and LIGHT at ordinal 1.
 */
package ir.bridavex.standardcomponent.constants

enum class SeekBarColorType {
    DEFAULT,
    LIGHT
}
