/*
 * Draws the bars of one chart row. A normal item becomes a view whose width is its value divided
 * by maxValue, times viewWidth, filled with its own color or a default color and optionally
 * labelled with its formatted value. An item flagged isEmpty shows the empty layout at
 * wrap-content width instead. All sizing and styling happens in a block posted to binding.parent,
 * so it is applied after bind has returned. Items are matched by id, and their content is compared
 * with equality.
 */
package ir.bridavex.standardcomponent.view.verticallinechart.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.databinding.ItemVerticalLineChartItemBinding
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.textColorBasedOnBackgroundColor
import ir.bridavex.standardcomponent.utils.visible
import java.text.NumberFormat

@SuppressLint("SetTextI18n")
class VerticalLineChartItemAdapter(val maxValue: Double, val viewWidth: Int) :
    ListAdapter<ChartDataModel.ChartItemDataModel, VerticalLineChartItemAdapter.VerticalLineChartItemViewHolder>(
        DiffCallback()
    ) {
    private class DiffCallback : DiffUtil.ItemCallback<ChartDataModel.ChartItemDataModel>() {
        override fun areItemsTheSame(
            oldItem: ChartDataModel.ChartItemDataModel,
            newItem: ChartDataModel.ChartItemDataModel
        ): Boolean {
            return (newItem.id == oldItem.id)
        }

        override fun areContentsTheSame(
            oldItem: ChartDataModel.ChartItemDataModel,
            newItem: ChartDataModel.ChartItemDataModel
        ): Boolean {
            return (newItem == oldItem)
        }
    }

    inner class VerticalLineChartItemViewHolder(var binding: ItemVerticalLineChartItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChartDataModel.ChartItemDataModel) {
            // The posted block runs later, so the executePendingBindings call at the end of bind
            // runs before these layout changes.
            binding.parent.post {
                if (item.isEmpty.orFalse()) {
                    val lp = binding.parent.layoutParams
                    // The width is reset here because a recycled view may still carry a bar width
                    // from an earlier item.
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.parent.layoutParams = lp
                    binding.detailParent.gone()
                    binding.emptyParent.visible()
                } else {
                    // Both visibilities are set on every bind so that a view recycled from a
                    // placeholder switches back to showing detail.
                    binding.detailParent.visible()
                    binding.emptyParent.gone()
                    // Bar width is the item's share of the largest row total
                    val contentViewWidth = ((item.value.orDefault() / maxValue) * viewWidth).toInt()
                    val lp = binding.parent.layoutParams
                    lp.width = contentViewWidth
                    binding.parent.layoutParams = lp

                    val color: Int
                    // An item with no color falls back to the bg_primary_primary resource.
                    if (item.color != null) color = item.color.orDefault()
                    else color = ContextCompat.getColor(binding.detailParent.context, R.color.bg_primary_primary)
                    // The background is built from the chosen color and four 4dp arguments.
                    binding.detailParent.background =
                        customDrawable(color, 4f.dp(), 4f.dp(), 4f.dp(), 4f.dp())

                    // A null showValue counts as true. The label's text color is chosen from the
                    // bar color by textColorBasedOnBackgroundColor.
                    if (item.showValue.orTrue()) {
                        // The number is formatted with the default locale, for example 1234.5
                        // becomes "1,234.5" where commas group digits.
                        binding.titleText.text = NumberFormat.getInstance().format(item.value.orDefault())
                        binding.titleText.setTextColor(
                            textColorBasedOnBackgroundColor(
                                color,
                                binding.parent.context
                            )
                        )
                    } else binding.titleText.text = ""
                }
            }




            binding.executePendingBindings()
        }
    }

    /**
     * Each bar view is inflated without attaching it to the parent, leaving that to the
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalLineChartItemViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding: ItemVerticalLineChartItemBinding =
            ItemVerticalLineChartItemBinding.inflate(from, parent, false)
        return VerticalLineChartItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerticalLineChartItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
