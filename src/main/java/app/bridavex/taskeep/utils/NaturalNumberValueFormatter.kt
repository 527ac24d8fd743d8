/*
 * Shows positive chart values rounded up to whole numbers, so 0.2 shows "1" and 3.0 shows "3";
 * zero and negatives show nothing.
 */
package app.bridavex.taskeep.utils

import com.github.mikephil.charting.formatter.ValueFormatter

import java.math.RoundingMode
import java.text.DecimalFormat

class NaturalNumberValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return if (value > 0) {
            val dec = DecimalFormat("#")
            dec.roundingMode = RoundingMode.CEILING
            dec.format(value)
        } else {
            ""
        }
    }

}
