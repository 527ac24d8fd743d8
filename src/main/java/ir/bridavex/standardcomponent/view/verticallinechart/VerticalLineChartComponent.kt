/*
 * Shows a chart made of rows stacked in a vertical list, with each row built from ChartDataModel
 * entries. Construction inflates the layout and binds the container and the RecyclerView. After
 * that, loadData can run: it defers its work with post, finds the largest row total and gives that
 * total and this view's measured width to a new row adapter. The row adapter then scales every bar
 * in every row against that one total and width.
 */
package ir.bridavex.standardcomponent.view.verticallinechart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent
import ir.bridavex.standardcomponent.view.RecyclerViewComponent
import ir.bridavex.standardcomponent.view.verticallinechart.adapters.VerticalLineChartAdapter

@SuppressLint("SetTextI18n")
class VerticalLineChartComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Holds a copy of the last list given to loadData. It is cleared before each refill, so totals
     * from an earlier call never mix into the new maximum.
     */
    var itemList = ArrayList<ChartDataModel>()



    /**
     * Both views are null until setupView has inflated the layout. loadData silently does nothing
     * to the list if itemRV is still null.
     */
    var parent: ConstraintLayoutComponent? = null
    var itemRV: RecyclerViewComponent? = null

    fun loadData(mItemList: ArrayList<ChartDataModel>) {
        post {
            itemList.clear()
            mItemList.forEach { itemFor ->
                itemList.add(itemFor)
            }

            // The largest row total is the scale every bar is drawn against
            var maxValue: Double = 0.0
            // Example: rows whose values sum to 120 and 80 give maxValue 120, so a bar of 60 later
            // fills half the width.
            itemList.forEach { item ->
                var itemSum = 0.0
                item.items.forEach { data ->
                    itemSum += data.value.orDefault()
                }
               if (itemSum > maxValue) maxValue = itemSum
            }
            // A new adapter is built on each call because maxValue and the width are fixed when an
            // adapter is constructed. Reading measuredWidth inside post lets pending layout work
            // finish first.
            val itemAdapter = VerticalLineChartAdapter(maxValue, measuredWidth)
            itemRV?.apply {
                adapter = itemAdapter
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
            }

            itemAdapter.submitList(mItemList)
        }
    }

    /**
     * Runs before any caller can reach loadData, so the child views are found first.
     */
    init {
        setupView(context, attrs)
    }

    fun setupView(context: Context, attrs: AttributeSet? = null) {
        val view = View.inflate(context, R.layout.component_vertical_line_chart, this)
        view.apply {
            // The qualified this is needed because inside view.apply a bare parent would mean the
            // inflated View's own parent, not this field.
            this@VerticalLineChartComponent.parent = findViewById(R.id.VLC_parent)
            itemRV = findViewById(R.id.VLC_itemRV)
        }
    }
}
