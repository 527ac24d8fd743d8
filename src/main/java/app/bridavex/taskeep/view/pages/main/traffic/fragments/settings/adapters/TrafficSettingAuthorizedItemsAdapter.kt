/*
 * Shows each TimeCardConfigModel as a list row with its group title, a disabled tag, and either
 * member avatars or an all-members label. Submitted lists are diffed by DiffCallback.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the item to the holder's bind.
 * Tapping a row's menu icon passes that icon and the row's current item to menuCallback, which can
 * be set or replaced after construction.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.databinding.ItemTrafficSettingAuthorizedItemBinding
import app.bridavex.taskeep.model.TimeCardConfigModel

import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible

class TrafficSettingAuthorizedItemsAdapter(
    var menuCallback: ((View, TimeCardConfigModel) -> Unit)? = null
) : ListAdapter<TimeCardConfigModel, TrafficSettingAuthorizedItemsAdapter.TrafficSettingAuthorizedViewHolder>(
    DiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficSettingAuthorizedViewHolder {
        val binding = ItemTrafficSettingAuthorizedItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TrafficSettingAuthorizedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrafficSettingAuthorizedViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<TimeCardConfigModel>() {
        override fun areItemsTheSame(oldItem: TimeCardConfigModel, newItem: TimeCardConfigModel): Boolean {
            // Rows with the same id count as one entry, so an edited config is updated in place
            // rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TimeCardConfigModel, newItem: TimeCardConfigModel): Boolean {
            // Relies on the model's equals, so any changed field makes the row rebind.
            return oldItem == newItem
        }
    }

    /**
     * Inner so the holder can reach the adapter's getItem and menuCallback.
     */
    inner class TrafficSettingAuthorizedViewHolder(var binding: ItemTrafficSettingAuthorizedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TimeCardConfigModel) {
            binding.titleText.text = item.groupTitle.orDefault()
            item.isActive.orFalse().let {
                // A null isActive counts as inactive, so the disabled tag shows.
                if (it) binding.disableTag.gone() else binding.disableTag.visible()
            }
            if (!item.members.isNullOrEmpty()) {
                binding.allMembersText.gone()
                binding.memberStackAvatar.visible()
                binding.memberStackAvatar.loadData(
                    item.members?.map { member -> member.memberProfileImgUrl.orDefault() } as ArrayList<String>
                )
            } else {
                // No specific members: the config applies to everyone
                binding.allMembersText.visible()
                binding.memberStackAvatar.gone()
            }
            binding.iconMenuComponent.setOnClickListener {
                // The position is read at click time, so it still points to the right item after
                // the list shifts. It is NO_POSITION while the row is being removed, and then the
                // tap is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    menuCallback?.invoke(binding.iconMenuComponent, getItem(position))
                }
            }

            binding.executePendingBindings()
        }
    }

}
