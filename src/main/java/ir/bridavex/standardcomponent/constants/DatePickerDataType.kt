/*
 * Declares six constants, and CUSTOM_RANGE, declared last, has ordinal 5.
 */
package ir.bridavex.standardcomponent.constants

enum class DatePickerDataType {
    BEFORE_TODAY,
    BEFORE_NOW,
    AFTER_TODAY,
    AFTER_NOW,
    ALL_TIME,
    CUSTOM_RANGE
}
