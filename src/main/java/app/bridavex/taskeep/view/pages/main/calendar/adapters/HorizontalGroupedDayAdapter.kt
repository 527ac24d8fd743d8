/*
 * Binds a list of day groups to the horizontal item layout, where each row builds its own
 * seven-column, right-to-left grid of days. Each submitted list is diffed by DiffUtilCallback. Day
 * taps go from each nested DayAdapter to the callback passed in here.
 */
package app.bridavex.taskeep.view.pages.main.calendar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.databinding.ItemHorizontalGroupedDayBinding
import app.bridavex.taskeep.model.DayModel
import app.bridavex.taskeep.model.GroupedDayModel

/**
 * callback defaults to null and is passed to each nested DayAdapter as it stands when that row is
 * bound.
 */
class HorizontalGroupedDayAdapter (var callback: ((DayModel) -> Unit)? = null) :
    ListAdapter<GroupedDayModel, HorizontalGroupedDayAdapter.HorizontalDayGroupedViewHolder>(
        DiffUtilCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizontalDayGroupedViewHolder {
        val binding = ItemHorizontalGroupedDayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HorizontalDayGroupedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HorizontalDayGroupedViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

    }

    inner class HorizontalDayGroupedViewHolder(var binding: ItemHorizontalGroupedDayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupedDayModel) {
            binding.apply {
                // Built fresh on every bind, so each row's grid shows only the current group's
                // dayList.
                val dayAdapter = DayAdapter(
                    callback = callback
                )
                dayRV.adapter = dayAdapter
                dayRV.layoutManager = GridLayoutManager(binding.parent.context, 7)
                // Turning off nested scrolling keeps the inner grid out of the parent's
                // nested-scroll chain.
                dayRV.isNestedScrollingEnabled = false
                // Set the recycler view's layout direction to right-to-left
                dayRV.layoutDirection = View.LAYOUT_DIRECTION_RTL
                dayAdapter.submitList(item.dayList)
                // Runs pending data-binding changes at once, so the row is laid out with its new
                // content during this bind.
                binding.executePendingBindings()
            }
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<GroupedDayModel>() {
        override fun areItemsTheSame(
            oldItem: GroupedDayModel,
            newItem: GroupedDayModel
        ): Boolean {
            // Rows are matched by id, so a group that keeps its id across lists is updated in
            // place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: GroupedDayModel,
            newItem: GroupedDayModel
        ): Boolean {
            return oldItem == newItem
        }

    }
}
