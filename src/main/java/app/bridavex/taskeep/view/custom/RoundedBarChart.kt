package app.bridavex.taskeep.view.custom

import android.content.Context
import android.util.AttributeSet

import com.github.mikephil.charting.charts.BarChart

/**
 * The bar chart of the report and dashboard layouts; it adds nothing to BarChart that the code
 * reads.
 */
class RoundedBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BarChart(context, attrs)
