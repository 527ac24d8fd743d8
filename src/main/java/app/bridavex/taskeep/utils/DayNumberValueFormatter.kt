/*
 * Shows non-negative chart values as one-based whole numbers, adding 1 then rounding up: 0 shows
 * "1", 2.3 shows "4"; negatives show nothing.
 */
package app.bridavex.taskeep.utils

import com.github.mikephil.charting.formatter.ValueFormatter

import java.math.RoundingMode
import java.text.DecimalFormat

class DayNumberValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (value >= 0) {
            val dec = DecimalFormat("#")
            dec.roundingMode = RoundingMode.CEILING
            dec.format(value + 1)
        } else {
            ""
        }
    }
}
