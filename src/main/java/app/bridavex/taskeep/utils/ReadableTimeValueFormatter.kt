/*
 * Formats a minute count as a clock label: 135.7 truncates to 135, splits into 2 hours and 15
 * minutes, and becomes "02" and "15".
 */
package app.bridavex.taskeep.utils

import android.content.Context

import app.bridavex.taskeep.R

import com.github.mikephil.charting.formatter.ValueFormatter

class ReadableTimeValueFormatter(val context: Context) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val totalMinutes = value.toInt()
        val hour = totalMinutes / 60
        val minutes = totalMinutes - (hour * 60)

        val hourNumber = if (hour >= 10) hour.toString() else "0$hour"
        val minutesNumber = if (minutes >= 10) minutes.toString() else "0$minutes"

        val clock = context.getString(R.string.str_clock_template)
        // This is plain text replacement, not String.format: "%s" takes the hours and "%d" the
        // minutes.
        return clock.replace("%s", hourNumber).replace("%d", minutesNumber)
    }
}
