/*
 * Shows teams as compact RecyclerView rows with a name, an optional description and an avatar, and
 * reports row taps through callback. ListAdapter diffs each submitted list with DiffUtilCallback,
 * and onBindViewHolder hands each team to TeamMinimalViewHolder.bind. callback is read at tap
 * time, so it can be set after construction.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemTeamMinimalBinding
import app.bridavex.taskeep.model.TeamModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class TeamMinimalAdapter(
    var callback: ((TeamModel) -> Unit)? = null
) :
    ListAdapter<TeamModel, TeamMinimalAdapter.TeamMinimalViewHolder>(DiffUtilCallback()) {
    inner class TeamMinimalViewHolder(var binding: ItemTeamMinimalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamModel) {
            // A null or empty name shows the str_without_name text instead of a blank title.
            binding.primaryTitleText.text = if (item.name.isNullOrEmpty()) binding.parent.context.getString(
                R.string.str_without_name) else orDefault(item.name)
            // Both branches set visibility, so a recycled holder does not show an earlier team's
            // description or stay hidden.
            if (!item.aboutDesc.isNullOrEmpty()) {
                binding.secondaryTitleText.visible()
                binding.secondaryTitleText.text = orDefault(item.aboutDesc)
            } else {
                binding.secondaryTitleText.gone()
            }
            // With no image URL the avatar is loaded with an empty URL, so a recycled holder does
            // not keep an earlier team's image.
            if (!item.profileImgUrl.isNullOrEmpty()) {
                binding.teamAvatarComponent.loadItemImage(orDefault(item.profileImgUrl))
            } else {
                binding.teamAvatarComponent.loadItemImage("")
            }
            // The team is looked up by the holder's current position when tapped. NO_POSITION,
            // such as for a row being removed, drops the tap.
            binding.parent.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    callback?.let { it(getItem(position)) }
                }
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamMinimalViewHolder {
        return TeamMinimalViewHolder(
            ItemTeamMinimalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: TeamMinimalViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Teams are matched by id, and a team whose equals differs is rebound in place rather than
     * replaced.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<TeamModel>() {
        override fun areItemsTheSame(oldItem: TeamModel, newItem: TeamModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: TeamModel, newItem: TeamModel): Boolean {
            return newItem == oldItem
        }
    }
}
