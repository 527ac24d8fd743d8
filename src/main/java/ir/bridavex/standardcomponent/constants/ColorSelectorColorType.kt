/*
 * Declares three constants, with ordinals 0 to 2 in declaration order.
 */
package ir.bridavex.standardcomponent.constants

enum class ColorSelectorColorType {
    COLOR_TYPE,
    MULTI_COLOR,
    CUSTOM_COLOR
}
