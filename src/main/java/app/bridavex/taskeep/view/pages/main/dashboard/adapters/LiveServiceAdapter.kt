/*
 * Shows LiveServiceModel entries in a RecyclerView, one ItemLiveServiceBinding row per entry.
 * Submitted lists are diffed by DiffCallback, which matches rows by id and redraws a row only when
 * its model is unequal to the old one. onBindViewHolder hands the model at each position to the
 * holder, which copies its text, icon and color into mainItem and wires the row's click to the
 * model's callback.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.databinding.ItemLiveServiceBinding
import app.bridavex.taskeep.model.LiveServiceModel

import ir.bridavex.standardcomponent.utils.orDefault

class LiveServiceAdapter :
    ListAdapter<LiveServiceModel, LiveServiceAdapter.LiveServiceViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<LiveServiceModel>() {
        override fun areItemsTheSame(oldItem: LiveServiceModel, newItem: LiveServiceModel) =
            newItem.id == oldItem.id

        /**
         * Relies on the model's equals, so a row is redrawn only for changes that equals compares.
         */
        override fun areContentsTheSame(oldItem: LiveServiceModel, newItem: LiveServiceModel) =
            newItem == oldItem

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LiveServiceViewHolder {
        val binding = ItemLiveServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,

            )

        return LiveServiceViewHolder(binding)
    }


    override fun onBindViewHolder(holder: LiveServiceViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }



    inner class LiveServiceViewHolder(var binding: ItemLiveServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LiveServiceModel) {

            binding.apply {
                binding.mainItem.setItemTitleText(item.title.orDefault())
                binding.mainItem.setItemDescText(item.desc.orDefault())
                binding.mainItem.setItemRightIcon(item.rightIcon.orDefault())
                binding.mainItem.setupItemColor(item.colorType)
                // Set again on every bind, so a recycled holder drops the previous item's
                // listener; a null callback makes the tap do nothing.
                binding.mainItem.setOnClickListener {
                    item.callback?.invoke()
                }
                // Applies the binding now, so the row is measured with the new values.
                executePendingBindings()
            }

        }
    }
}
