/*
 * Binds each ChartDataModel to one row: an optional avatar, a title, a description and a nested
 * horizontal list of bars. Rows are matched by id, and their content is compared with equality.
 * Each bind gives its bars a new VerticalLineChartItemAdapter that carries the same maxValue and
 * viewWidth, so bars in every row share one scale. A row whose values sum to zero or less shows
 * one placeholder bar instead of its data.
 */
package ir.bridavex.standardcomponent.view.verticallinechart.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.databinding.ItemVerticalLineChartBinding
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible

/**
 * maxValue is the largest row total and viewWidth is the pixel width that a bar of that total
 * would fill. Both are passed unchanged to every nested bar adapter.
 */
@SuppressLint("SetTextI18n")
class VerticalLineChartAdapter(val maxValue: Double, val viewWidth: Int) :
    ListAdapter<ChartDataModel, VerticalLineChartAdapter.VerticalLineChartViewHolder>(DiffCallback()) {
    /**
     * Identity uses only id, so two rows with the same id are treated as one row whose content
     * changed.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ChartDataModel>() {
        override fun areItemsTheSame(oldItem: ChartDataModel, newItem: ChartDataModel): Boolean {
            return (newItem.id == oldItem.id)
        }

        override fun areContentsTheSame(oldItem: ChartDataModel, newItem: ChartDataModel): Boolean {
            return (newItem == oldItem)
        }
    }

    inner class VerticalLineChartViewHolder(var binding: ItemVerticalLineChartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChartDataModel) {
            // When showAvatar is null it counts as false. An avatar with an empty or null URL is
            // shown with its image cleared, so a recycled row does not keep the previous image.
            if (item.showAvatar.orFalse()) {
                binding.avatarComponent.visible()
                binding.avatarComponent.loadItemImage(item.avatarUrl.orDefault())
            } else
                binding.avatarComponent.gone()

            binding.titleText.text = item.title
            binding.valueText.text = item.desc

            Log.d("ViewWidth:::",viewWidth.toString())
            // A fresh adapter per bind means a recycled row never shows bars left over from the
            // row it showed before.
            val itemAdapter =
                VerticalLineChartItemAdapter(maxValue = this@VerticalLineChartAdapter.maxValue, viewWidth = viewWidth)
            binding.itemsRV.apply {
                adapter = itemAdapter
                layoutManager = LinearLayoutManager(binding.parent.context, RecyclerView.HORIZONTAL, false)
                // With a horizontal layout manager, RTL direction places the first bar at the
                // right edge and lays the rest out toward the left.
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }


            // Example: values 0 and 0 sum to 0, so the placeholder path below runs rather than
            // drawing bars of zero width.
            var totalItems = 0.0
            item.items.forEach { totalItems += it.value.orDefault() }
            if (totalItems > 0.0) itemAdapter.submitList(item.items)
            else {
                // Nothing to draw: show a single empty placeholder bar
                val list = ArrayList<ChartDataModel.ChartItemDataModel>()
                // The isEmpty flag tells the bar adapter to show its empty layout; the value is
                // left unset.
                list.add(ChartDataModel.ChartItemDataModel("1", isEmpty = true))
                itemAdapter.submitList(list)
            }

            // Applies the pending binding changes now instead of waiting for the next frame.
            binding.executePendingBindings()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalLineChartViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding: ItemVerticalLineChartBinding =
            ItemVerticalLineChartBinding.inflate(from, parent, false)
        return VerticalLineChartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerticalLineChartViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
