/*
 * Shows ItemSelectorModel entries as tappable cells, each painted from that item's selected flag.
 * A tap flips the flag on the item object inside the submitted list and rebinds only that
 * position. Any caller holding the same objects therefore sees the new state without a callback.
 * DiffUtilCallback matches entries by id and compares contents with equals.
 */
package ir.bridavex.standardcomponent.bottomsheet.daypicker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.databinding.ItemDayPickerBinding
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp

class DayPickerAdapter :
    ListAdapter<ItemSelectorModel, DayPickerAdapter.DayPickerViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayPickerViewHolder {
        val binding: ItemDayPickerBinding = ItemDayPickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DayPickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DayPickerViewHolder, position: Int) {
        val item: ItemSelectorModel = getItem(position)

        holder.bind(item)
    }

    inner class DayPickerViewHolder(var binding: ItemDayPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every visual property is set on each call because holders are recycled, so a cell last
         * shown as selected must be repainted when it receives an unselected item.
         */
        fun bind(item: ItemSelectorModel) {
            binding.titleText.text = item.title

            // Selected cells get a bg_neutral_primary fill and white text, and other cells get
            // text_primary text. Both branches use the same ripple color and pass the same 8dp
            // value for all four corner arguments.
            if (item.selected) {
                binding.parent.background = customDrawable(
                    ContextCompat.getColor(binding.parent.context, R.color.bg_neutral_primary),
                    dp(8F),
                    dp(8F),
                    dp(8F),
                    dp(8F),
                    rippleColor =  ContextCompat.getColor(binding.parent.context, R.color.ripple_primary)
                )
                binding.titleText.setTextColor( ContextCompat.getColor(binding.parent.context, R.color.white) )
            } else {
                binding.parent.background = customDrawable(
                    0,
                    dp(8F),
                    dp(8F),
                    dp(8F),
                    dp(8F),
                    rippleColor =  ContextCompat.getColor(binding.parent.context, R.color.ripple_primary)
                )
                binding.titleText.setTextColor( ContextCompat.getColor(binding.parent.context, R.color.text_primary) )
            }

            binding.parent.setOnClickListener {
                // A click on a row that is being removed (NO_POSITION) is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The position is read at click time, not captured in bind, because the holder may
                // have moved since it was bound.
                getItem( adapterPosition ).selected = !getItem( adapterPosition ).selected
                // The non-null payload lets the default item animator update this same holder in
                // place, and onBindViewHolder then repaints it from the toggled flag.
                notifyItemChanged(adapterPosition, Unit)
            }

            binding.executePendingBindings()
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<ItemSelectorModel>() {
        override fun areItemsTheSame(oldItem: ItemSelectorModel, newItem: ItemSelectorModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: ItemSelectorModel, newItem: ItemSelectorModel): Boolean {
            return newItem == oldItem
        }
    }

}
