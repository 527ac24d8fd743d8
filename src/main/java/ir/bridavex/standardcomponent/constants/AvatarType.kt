/*
 * Declares two constants, and reordering them changes each ordinal and the order of values().
 */
package ir.bridavex.standardcomponent.constants

enum class AvatarType {
    ROUNDED,
    CIRCLE
}
