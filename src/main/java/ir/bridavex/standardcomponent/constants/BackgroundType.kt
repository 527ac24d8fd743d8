/*
 * Declares two constants, SURFACE and then CARD, with ordinals 0 and 1.
 */
package ir.bridavex.standardcomponent.constants

enum class BackgroundType {
    SURFACE,
    CARD
}
