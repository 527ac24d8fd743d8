/*
 * Declares two constants, with DOT at ordinal 0 and NUMBER at ordinal 1.
 */
package ir.bridavex.standardcomponent.constants

enum class BadgeType {
    DOT,
    NUMBER
}
