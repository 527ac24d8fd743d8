/*
 * Bar data set that colors bars at or above maxValue with colors[1] and the rest with colors[0],
 * finding entries by equality in its list.
 */
package app.bridavex.taskeep.utils

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

class MyBarDataSet(private val yVals: List<BarEntry>, label: String, private val maxValue: Float) : BarDataSet(yVals, label) {

    override fun getEntryIndex(e: BarEntry?): Int {
        return yVals.indexOf(e)
    }

    override fun getColor(index: Int): Int {
        return if (getEntryForIndex(index).y >= maxValue) colors[1] else colors[0]
    }

}
