/*
 * Shows a list of FilterItemModel rows, each with its own horizontal list of tags inside one
 * filteredItem component. ListAdapter diffs each submitted list with DiffUtilCallback, and
 * onBindViewHolder passes the row's item to FilterItemViewHolder.bind. That method sets the hint,
 * tints the left icon, installs a tag adapter, submits the item's tags and wires the item's close
 * and edit callbacks to the icon and the text field.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemFilterItemBinding
import app.bridavex.taskeep.model.FilterItemModel

import ir.bridavex.standardcomponent.adapters.TagAdapter
import ir.bridavex.standardcomponent.adapters.TagWithImageAdapter
import ir.bridavex.standardcomponent.utils.orUnknown

class FilterItemAdapter  : ListAdapter<FilterItemModel, FilterItemAdapter.FilterItemViewHolder>(DiffUtilCallback()) {
    inner class FilterItemViewHolder(var binding: ItemFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilterItemModel) {
            binding.filteredItem.apply {
                setEditTextHint(item.title.orUnknown(binding.parent.context))
                leftIcon?.setColorFilter(ContextCompat.getColor(binding.parent.context, R.color.icon_danger))
                // A new tag adapter is built on every bind, so a recycled row never keeps the
                // previous item's tags or adapter kind.
                val adapter = if (item.isTagWithImage) TagWithImageAdapter() else TagAdapter()
                recyclerView?.apply {
                    this.adapter = adapter
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    isNestedScrollingEnabled = false
                    // Tags are laid out starting from the right edge.
                    layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
                adapter.submitList(item.itemList)
                leftIcon?.setOnClickListener {
                    // With a null closeCallback the click does nothing; the same holds for
                    // callback below.
                    if (item.closeCallback != null) item.closeCallback?.invoke()
                }
                setEditTextOnClickListener {
                    if (item.callback != null) item.callback?.invoke()
                }
                // Posted to the view's message queue, so the check runs after this bind returns
                // and not in the middle of it.
                post{binding.filteredItem.checkRecyclerViewItemCount()}
            }
            // Applies pending data binding changes now rather than on the next frame, so the row
            // is complete before it is measured.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val binding = ItemFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<FilterItemModel>() {
        /**
         * The same id means the same row; equals then decides whether that row must be rebound.
         */
        override fun areItemsTheSame(oldItem: FilterItemModel, newItem: FilterItemModel) = newItem.id == oldItem.id
        override fun areContentsTheSame(oldItem: FilterItemModel, newItem: FilterItemModel) = newItem == oldItem
    }
}
