/*
 * Declares three constants, and values() returns RIGHT, CENTER and LEFT in that order.
 */
package ir.bridavex.standardcomponent.constants

enum class TextGravityType {
    RIGHT,
    CENTER,
    LEFT
}
