/*
 * Shows a list of day groups, where each row holds its own nested seven-column grid of days.
 * ListAdapter diffs each submitted list of GroupedDayModel through DiffCallback. Each bind hands
 * the row's dayList to a new DayAdapter that gets this adapter's callback for day taps.
 */
package app.bridavex.taskeep.view.pages.main.calendar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.databinding.ItemGroupedDayBinding
import app.bridavex.taskeep.model.DayModel
import app.bridavex.taskeep.model.GroupedDayModel

/**
 * callback is read when a row is bound, so reassigning it only reaches rows bound afterwards.
 */
class GroupedDayAdapter ( var callback: ((DayModel) -> Unit)? = null)   :
    ListAdapter<GroupedDayModel, GroupedDayAdapter.GroupedDayViewHolder>(DiffCallback()) {
    var isRecyclerViewLayoutFrozen = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedDayViewHolder {
        val binding =
            ItemGroupedDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupedDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupedDayViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class GroupedDayViewHolder(var binding: ItemGroupedDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupedDayModel) {
            binding.apply {
                // A new DayAdapter is made on every bind, so a recycled row never keeps the days
                // of its previous group.
                val dayAdapter =
                    DayAdapter(callback)
                dayRV.adapter = dayAdapter
                // Seven columns give each day a weekday slot, so a 35-day list fills five rows;
                // with the right-to-left direction set below, position 0 sits in the rightmost
                // column.
                dayRV.layoutManager = GridLayoutManager(binding.parent.context, 7)
                dayRV.isNestedScrollingEnabled = false
                // Set the recycler view's layout direction to right-to-left
                dayRV.layoutDirection = View.LAYOUT_DIRECTION_RTL
                dayAdapter.submitList(item.dayList)
                binding.executePendingBindings()
            }
        }
    }

    class DiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<GroupedDayModel>() {
        override fun areItemsTheSame(
            oldItem: GroupedDayModel,
            newItem: GroupedDayModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: GroupedDayModel,
            newItem: GroupedDayModel
        ): Boolean {
            // This relies on GroupedDayModel's equals; when it reports a change, the row is
            // rebound and its day grid rebuilt.
            return oldItem == newItem
        }

    }

}
