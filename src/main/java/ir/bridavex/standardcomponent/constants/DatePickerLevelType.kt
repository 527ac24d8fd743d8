/*
 * Declares three constants, and DAY_MONTH_YEAR comes first in values() with ordinal 0.
 */
package ir.bridavex.standardcomponent.constants

enum class DatePickerLevelType {
    DAY_MONTH_YEAR,
    DAY_MONTH,
    MONTH_YEAR
}
