/*
 * Null-to-default helpers: empty string, zero, 0.0 or false.
 */
package ir.bridavex.rubinawebservice.utils

fun String?.orDefault(): String = this ?: ""

fun Int?.orDefault(): Int = this ?: 0

fun Double?.orDefault(): Double = this ?: 0.0

fun Boolean?.orFalse(): Boolean = this ?: false
