/*
 * Gives nullable values a fallback, so callers always get a non-null result. Primitives fall back
 * to zero or false, strings to empty, and dates to the current moment. Text that has to display
 * something falls back to localized strings or to the primary colour. The string fallbacks differ
 * in what counts as missing: orUnknown replaces only null, while orWithoutName, orThereIsProblem
 * and orDefaultColor also replace an empty string. The Java forms share the name orDefaultOf, and
 * Java picks the right one by parameter type.
 */
package ir.bridavex.standardcomponent.utils

import android.content.Context
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import saman.zamani.persiandate.PersianDate

/**
 * Fallbacks for nullable values: each orX returns the value itself, or its neutral default when it
 * is null. The forms taking the value as a parameter do the same for callers without a receiver.
 */
fun String?.orDefault(): String = this ?: ""

fun Int?.orDefault(): Int = this ?: 0

fun Long?.orDefault(): Long = this ?: 0L

fun Float?.orDefault(): Float = this ?: 0f

fun Double?.orDefault(): Double = this ?: 0.0

fun Boolean?.orDefault(): Boolean = this ?: false

/** A missing date stands for now. */
fun PersianDate?.orDefault(): PersianDate = this ?: PersianDate()

@JvmName("orDefaultOf")
fun orDefault(value: String?): String = value.orDefault()

@JvmName("orDefaultOf")
fun orDefault(value: Int?): Int = value.orDefault()

@JvmName("orDefaultOf")
fun orDefault(value: Long?): Long = value.orDefault()

@JvmName("orDefaultOf")
fun orDefault(value: Double?): Double = value.orDefault()

@JvmName("orDefaultOf")
fun orDefault(value: Boolean?): Boolean = value.orDefault()

fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * Unlike orDefault and orFalse, this treats a missing flag as on.
 */
fun Boolean?.orTrue(): Boolean = this ?: true

@JvmName("orFalseOf")
fun orFalse(value: Boolean?): Boolean = value.orFalse()

@JvmName("orTrueOf")
fun orTrue(value: Boolean?): Boolean = value.orTrue()

/**
 * Gives the same result as Int orDefault: null becomes 0.
 */
fun Int?.or0(): Int = this ?: 0

fun String?.isEmptyOrNull(): Boolean = this.isNullOrEmpty()

@JvmName("isEmptyOrNullOf")
fun isEmptyOrNull(value: String?): Boolean = value.isEmptyOrNull()

/** The number of digits (and sign) the number is written with. */
fun Int.length(): Int = toString().length

@JvmName("lengthOf")
fun length(value: Int): Int = value.length()

/**
 * Only null is replaced, so an empty string is returned empty.
 */
fun String?.orUnknown(context: Context): String = this ?: context.getString(R.string.str_unknown)

fun String?.orWithoutName(context: Context): String =
    if (isNullOrEmpty()) context.getString(R.string.str_without_name) else this

@JvmName("orWithoutNameOf")
fun orWithoutName(value: String?, context: Context): String = value.orWithoutName(context)

fun String?.orThereIsProblem(context: Context): String =
    if (isNullOrEmpty()) context.getString(R.string.str_there_is_a_problem) else this

/** A colour hex code, or the primary colour's when there is none. */
fun String?.orDefaultColor(context: Context): String =
    if (isNullOrEmpty()) ContextCompat.getColor(context, R.color.bg_primary_primary).toHexColor(true) else this

@JvmName("orDefaultColorOf")
fun orDefaultColor(value: String?, context: Context): String = value.orDefaultColor(context)
