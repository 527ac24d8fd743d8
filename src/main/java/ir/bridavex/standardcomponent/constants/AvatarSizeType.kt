/*
 * Declares six constants, with ordinals running from X_SMALL at 0 to X_LARGE at 5.
 */
package ir.bridavex.standardcomponent.constants

enum class AvatarSizeType {
    X_SMALL,
    SMALL,
    REGULAR,
    MEDIUM,
    LARGE,
    X_LARGE
}
