package app.bridavex.taskeep.view.bottomsheets.addfilter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.databinding.ItemAddFilterBinding

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Each item carries its own callback, so this adapter needs no click listener of its own.
 */
class AddFilterAdapter :
    ListAdapter<ItemSelectorModel, AddFilterAdapter.AddFilterViewHolder>(DiffUtilCallback()) {

    // ViewHolder class

    inner class AddFilterViewHolder(var binding: ItemAddFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ItemSelectorModel) {
            binding.titleText.text = item.title.orDefault()

            // The item is read from the current adapter position at click time, so a list update
            // after binding does not fire a stale callback. A click on a row that is being removed
            // (NO_POSITION) is ignored.
            binding.parent.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition).callback != null) {
                    getItem(bindingAdapterPosition).callback?.invoke()
                }
            }
            binding.executePendingBindings()
        }

    }

    // Inflate the layout and return the ViewHolder instance
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddFilterViewHolder {
        val binding = ItemAddFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddFilterViewHolder(binding)
    }

    // Bind data to the views in the ViewHolder
    override fun onBindViewHolder(holder: AddFilterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // DiffUtil Callback
    class DiffUtilCallback : DiffUtil.ItemCallback<ItemSelectorModel>() {
        override fun areItemsTheSame(oldItem: ItemSelectorModel, newItem: ItemSelectorModel): Boolean {
            return newItem.id == oldItem.id
        }

        /**
         * Uses the model's equality, so two items that are equal rows are not rebound.
         */
        override fun areContentsTheSame(oldItem: ItemSelectorModel, newItem: ItemSelectorModel): Boolean {
            return newItem == oldItem
        }
    }
}
