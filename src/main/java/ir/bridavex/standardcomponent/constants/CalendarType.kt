/*
 * Declares two constants, and values() returns JALALI first, then GEORGIAN.
 */
package ir.bridavex.standardcomponent.constants

enum class CalendarType {
    JALALI,
    GEORGIAN
}
