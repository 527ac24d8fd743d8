/*
 * Renders teams as rows with a title, an optional subtitle and an avatar, and reports row clicks
 * through an optional callback. ListAdapter diffs each submitted list on a background thread with
 * DiffUtilCallback, pairing rows by id and rebinding those whose models are not equal. Because
 * holders are reused for different items, each bind sets or resets every view it touches.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.teams

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.databinding.ItemTeamsForMemberBinding
import app.bridavex.taskeep.model.TeamModel

import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

/**
 * The callback is a mutable var, so it can be set or replaced after the adapter is built.
 */
class TeamsForMemberAdapter(
    var callback: ((TeamModel) -> Unit)? = null
) : ListAdapter<TeamModel, TeamsForMemberAdapter.TeamViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val itemBinding = ItemTeamsForMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * An inner class, so the click handler can reach the adapter's callback and getItem.
     */
    inner class TeamViewHolder(
        var binding: ItemTeamsForMemberBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamModel) {
            binding.primaryTitleText.text = item.name
            // Without the else branch, a reused row would keep the previous item's subtitle.
            if (item.aboutDesc?.isNotEmpty() == true) {
                binding.secondaryTitleText.visible()
                binding.secondaryTitleText.text = item.aboutDesc.orDefault()
            }
            else
                binding.secondaryTitleText.gone()
            // With no image URL the avatar is loaded with an empty URL, so a recycled row does not
            // keep the previous item's avatar.
            if (item.profileImgUrl?.isNotEmpty() == true)
                binding.avatarComponent.loadItemImage(item.profileImgUrl.orDefault())
            else
                binding.avatarComponent.loadItemImage("")
            binding.parent.setOnClickListener {
                if (callback != null && bindingAdapterPosition != RecyclerView.NO_POSITION)
                    // The position is read at click time, so it follows later list changes;
                    // NO_POSITION during removal is ignored.
                    callback?.invoke(getItem(bindingAdapterPosition))
            }
            // Applies pending data-binding changes now, so the row is measured with this item's
            // content.
            binding.executePendingBindings()
        }
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<TeamModel>() {
        override fun areItemsTheSame(oldItem: TeamModel, newItem: TeamModel): Boolean {
            // Rows are matched by id alone, so an edited team with the same id is updated in place
            // rather than removed and inserted again.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: TeamModel, newItem: TeamModel): Boolean {
            // Uses TeamModel.equals. A false result makes the row rebind with the new item.
            return newItem == oldItem
        }
    }

}
