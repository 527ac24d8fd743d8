/*
 * Declares five constants, with ordinals from X_SMALL at 0 to X_LARGE at 4.
 */
package ir.bridavex.standardcomponent.constants

enum class SizeType {
    X_SMALL,
    SMALL,
    BASE,
    LARGE,
    X_LARGE
}
