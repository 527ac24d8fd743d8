/*
 * Binds a list of strings into RecyclerView rows. ListAdapter holds the current list, DiffCallback
 * compares old and new lists so only changed rows are redrawn, and each TextViewHolder writes one
 * string into the changeLog view.
 */
package app.bridavex.taskeep.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.databinding.ItemAppChangeLogBinding

/**
 * Shows a list of plain lines, one text row each (the app update's change log).
 */
class TextAdapter : ListAdapter<String, TextAdapter.TextViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return TextViewHolder(ItemAppChangeLogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class TextViewHolder(var binding: ItemAppChangeLogBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.changeLog.text = item
            // Applies the text at once rather than on a later frame, so a recycled row shows its
            // new line before it is measured.
            binding.executePendingBindings()
        }
    }

    /**
     * Strings carry no id, so identity and content are both plain equality; two equal lines count
     * as the same item.
     */
    class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return newItem == oldItem
        }
    }
}
