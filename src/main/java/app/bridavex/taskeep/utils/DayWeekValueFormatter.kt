/*
 * Turns a chart axis value into a localized weekday name from a seven-item list that starts on
 * Saturday.
 */
package app.bridavex.taskeep.utils

import android.content.Context

import app.bridavex.taskeep.R

import com.github.mikephil.charting.formatter.ValueFormatter

class DayWeekValueFormatter(val context: Context) : ValueFormatter() {

    /**
     * Index 0 is Saturday and 6 is Friday; getFormattedValue truncates the value, so 2.9 picks
     * Monday.
     */
    val xAxisLabels: ArrayList<String> = arrayListOf(
        context.getString(R.string.str_saturday),
        context.getString(R.string.str_sunday),
        context.getString(R.string.str_monday),
        context.getString(R.string.str_tuesday),
        context.getString(R.string.str_wednesday),
        context.getString(R.string.str_thursday),
        context.getString(R.string.str_friday)
    )


    override fun getFormattedValue(value: Float): String {
        return xAxisLabels[value.toInt()]
    }

}
