/*
 * Declares four constants, with ordinals from TOP_LEFT at 0 to BOTTOM_LEFT at 3.
 */
package ir.bridavex.standardcomponent.constants

enum class LocationType {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT
}
