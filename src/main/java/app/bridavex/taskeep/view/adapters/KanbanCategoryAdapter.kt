/*
 * Shows each StatusModel as a titled button and reports taps through callback. Items arrive
 * through the submitList of ListAdapter, and DiffCallback matches rows by id and rebinds a row
 * when equals reports a change. Each bind reads the adapter's current itemCount, so a row's width
 * depends on how many items the list holds when that row is bound.
 */
package app.bridavex.taskeep.view.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.databinding.ItemKanbanCategoryBinding
import app.bridavex.taskeep.model.StatusModel

import ir.bridavex.rubinawebservice.utils.orFalse
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.getScreenWidth
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orWithoutName

/**
 * callback is a var, so it can be replaced after construction; each click reads whatever value it
 * holds at that moment.
 */
class KanbanCategoryAdapter(var callback: ((StatusModel) -> Unit)? = null) : ListAdapter<StatusModel, KanbanCategoryAdapter.KanbanCategoryViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KanbanCategoryViewHolder {
        val binding = ItemKanbanCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KanbanCategoryViewHolder(binding)
    }


    override fun onBindViewHolder(holder: KanbanCategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class KanbanCategoryViewHolder(var binding: ItemKanbanCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both branches set widths on every bind because holders are recycled. Without the else
         * branch, a holder first bound while the list had three items would keep its shared width
         * after the list grows.
         */
        fun bind(item: StatusModel) {
            // With only a few categories, share the screen width between them
            if (itemCount <= 3) {
                binding.parent.layoutParams.apply {
                    // Example: with a screen width of 1080 px, dp(24) of 72 px and two items, each
                    // row is (1080 - 72) / 2 = 504 px. Integer division drops any remainder.
                    width = (binding.parent.context.getScreenWidth() - dp(24)) / itemCount
                }.also {
                    // Reassigning layoutParams makes the view request a new layout, which is what
                    // applies the changed width.
                    binding.parent.layoutParams = it
                }

                binding.kanbanCategoryButton.layoutParams.apply {
                    width = 0
                }.also {
                    binding.kanbanCategoryButton.layoutParams = it
                }
            } else {
                binding.parent.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }.also {
                    binding.parent.layoutParams = it
                }

                binding.kanbanCategoryButton.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }.also {
                    binding.kanbanCategoryButton.layoutParams = it
                }
            }
            binding.kanbanCategoryButton.setButtonTitle(item.title.orWithoutName(binding.parent.context))
            // Only a selected item uses its own colour. Its colorHex falls back through
            // orDefaultColor and is then parsed with Color.parseColor; items that are not selected
            // all get the ALTERNATIVE colour type.
            if (item.isSelected.orFalse()) binding.kanbanCategoryButton.setButtonColorType(ColorSelectorColorType.CUSTOM_COLOR, Color.parseColor(item.colorHex.orDefaultColor(binding.parent.context)))
            else binding.kanbanCategoryButton.setButtonColorType(ColorSelectorColorType.COLOR_TYPE, itemColorType = ColorType.ALTERNATIVE)

            binding.parent.setOnClickListener {
                if (callback != null) {
                    try {
                        // The item is looked up by bindingAdapterPosition at click time rather
                        // than captured in bind, so a row that has moved since binding still
                        // reports its current item.
                        callback?.invoke(getItem(bindingAdapterPosition))
                    } catch (e: Exception) {
                    }
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Rows count as the same item when their ids match, and as unchanged when StatusModel's equals
     * says so. A change in selection therefore rebinds a row only if equals compares isSelected.
     */
    class DiffCallback : DiffUtil.ItemCallback<StatusModel>() {
        override fun areItemsTheSame(oldItem: StatusModel, newItem: StatusModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: StatusModel, newItem: StatusModel): Boolean {
            return newItem == oldItem
        }

    }
}
