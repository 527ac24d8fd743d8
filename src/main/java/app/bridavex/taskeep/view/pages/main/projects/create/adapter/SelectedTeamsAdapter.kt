/*
 * Lists the teams picked for a project, each row showing the team name, avatar, member count and
 * delete and members buttons. Lists submitted to the ListAdapter are diffed by team id in
 * DiffCallback, and bind fills a row from its TeamModel. Taps go out through deleteCallback and
 * teamMembersCallback with the row's current team and the tapped view.
 */
package app.bridavex.taskeep.view.pages.main.projects.create.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemProjectTeamsBinding
import app.bridavex.taskeep.model.TeamModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class SelectedTeamsAdapter(
    var deleteCallback: ((item: TeamModel, view: View) -> Unit)? = null,
    var teamMembersCallback: ((item: TeamModel, view: View) -> Unit)? = null,
) : ListAdapter<TeamModel, SelectedTeamsAdapter.SelectedContributorsViewHolder>(
    DiffCallback()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SelectedContributorsViewHolder {
        val binding = ItemProjectTeamsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectedContributorsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedContributorsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class SelectedContributorsViewHolder(var binding: ItemProjectTeamsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamModel) {
            binding.titleText.setText(item.name.orDefault())

            // The count line shows only when members is non-null and has entries; null and empty
            // both hide it. With four members the template's "%s" becomes "4".
            if (item.members?.isNotEmpty() == true) {
                binding.descText.visible()
                binding.descText.setText(
                    binding.titleParent.context.getString(R.string.str_person_count_template)
                        .replace("%s", item.members?.size.orDefault().toString())
                )
            } else
                binding.descText.gone()

            // With no image URL the default empty value is loaded, so a recycled row does not keep
            // what it last loaded.
            binding.avatarComponent.loadItemImage(item.profileImgUrl.orDefault())
            // Like the members button below, the item is looked up by bindingAdapterPosition when
            // tapped, so it matches the row's current contents, and taps are ignored while a
            // callback is null or the row has no position.
            binding.trashIcon.setOnClickListener {
                if (deleteCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    deleteCallback?.invoke(
                        getItem(bindingAdapterPosition),
                        binding.trashIcon
                    )
                }
            }
            binding.teamMembersButton.setOnClickListener {
                if (teamMembersCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    teamMembersCallback?.invoke(
                        getItem(bindingAdapterPosition),
                        binding.teamMembersButton
                    )
                }
            }
            // Pushes pending data-binding changes before the row is laid out.
            binding.executePendingBindings()
        }
    }


    /**
     * Teams are the same row when id matches; equals decides whether the row must be rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<TeamModel>() {
        override fun areItemsTheSame(
            oldItem: TeamModel,
            newItem: TeamModel,
        ): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: TeamModel,
            newItem: TeamModel,
        ): Boolean {
            return newItem == oldItem
        }
    }
}
