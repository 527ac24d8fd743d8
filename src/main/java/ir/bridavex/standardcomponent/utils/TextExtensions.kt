/*
 * Parses, validates and formats text for input and display. It turns Persian and Arabic digits
 * into 0-9, checks emails and Iranian mobile numbers, and formats numbers, sizes and durations. It
 * also prepares HTML for Android's HTML reader. Every function returns a new value and leaves its
 * receiver unchanged.
 */
package ir.bridavex.standardcomponent.utils

import android.text.Spanned
import android.text.TextUtils
import android.util.Patterns
import androidx.core.text.HtmlCompat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToLong

/** The text with Persian (۰-۹) and Arabic (٠-٩) digits written as 0-9. */
fun String.convertPersianArabicDigitsToEnglishDigits(): String = map {
    when (it) {
        in '۰'..'۹' -> '0' + (it - '۰')
        in '٠'..'٩' -> '0' + (it - '٠')
        else -> it
    }
}.joinToString("")

@JvmName("convertPersianArabicDigitsToEnglishDigitsOf")
fun convertPersianArabicDigitsToEnglishDigits(text: String): String = text.convertPersianArabicDigitsToEnglishDigits()

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** An Iranian mobile number: 09xxxxxxxxx, or with +98 or 0098 instead of the 0. */
fun String.isValidPhoneNumber(): Boolean = Regex("^(\\+98|0098|0)9\\d{9}$").matches(this)

@JvmName("isValidPhoneNumberOf")
fun isValidPhoneNumber(text: String): Boolean = text.isValidPhoneNumber()

/** The number with a comma between each group of three digits. */
fun Number?.separateEachThreeNumber(): String = NumberFormat.getNumberInstance(Locale.US).format(this ?: 0)

@JvmName("separateEachThreeNumberOf")
fun separateEachThreeNumber(number: Number?): String = number.separateEachThreeNumber()

fun String.capitalizeFirstLetter(): String = replaceFirstChar { it.titlecase(Locale.getDefault()) }

/** Right alignment written as end alignment, which is the one Android's HTML reader knows. */
fun String.changeStyleRightWithEndForHtml(): String = replace(Regex("text-align:\\s*right"), "text-align: end")

@JvmName("changeStyleRightWithEndForHtmlOf")
fun changeStyleRightWithEndForHtml(html: String): String = html.changeStyleRightWithEndForHtml()

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

/** Every index at which text starts in this string. */
fun String.indexesOf(text: String): List<Int> {
    val indexes = mutableListOf<Int>()
    // An empty search text returns no indexes, rather than a match at every position.
    if (text.isEmpty()) return indexes
    var index = indexOf(text)
    while (index >= 0) {
        indexes.add(index)
        // The search restarts one past the last match, so overlapping matches count:
        // "aaa".indexesOf("aa") gives [0, 1].
        index = indexOf(text, index + 1)
    }
    return indexes
}

/**
 * One space always separates the prefix from the text.
 */
fun String.withPrefix(prefix: String): String = "$prefix $this"

/** A size in megabytes with two decimals, and " MB" after it when withUnit. */
fun Double.formatFileSizeMB(withUnit: Boolean = true): String =
    String.format(Locale.US, "%.2f", this) + if (withUnit) " MB" else ""

@JvmName("formatFileSizeMBOf")
fun formatFileSizeMB(sizeMB: Double, withUnit: Boolean = true): String = sizeMB.formatFileSizeMB(withUnit)

/**
 * Ties round toward positive infinity: 2.5 gives 3 and -2.5 gives -2. NaN throws.
 */
fun Double.roundToNearestLong(): Long = roundToLong()

@JvmName("roundToNearestLongOf")
fun roundToNearestLong(value: Double): Long = value.roundToNearestLong()

/** Hours, minutes and seconds in a time given in seconds. */
fun Long.getHourMinuteSecondFromTime(): Triple<Long, Long, Long> = Triple(this / 3600, this % 3600 / 60, this % 60)

@JvmName("getHourMinuteSecondFromTimeOf")
fun getHourMinuteSecondFromTime(seconds: Long): Triple<Long, Long, Long> = seconds.getHourMinuteSecondFromTime()

/** Converts editor text to an HTML fragment: special characters escaped, line breaks as <br>. */
object HtmlConverter {
    // Escaping happens before the <br> tags are added, so the inserted tags stay unescaped.
    fun textToHtmlFragment(text: String): String = TextUtils.htmlEncode(text).replace("\n", "<br>")
}
