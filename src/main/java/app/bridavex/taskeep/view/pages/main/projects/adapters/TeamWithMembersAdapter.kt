/*
 * Shows team rows with avatar, name, member count and a menu icon. Rows are diffed by id and
 * rebound when the team compares unequal with ==. Taps on the row go to callback with the team,
 * and taps on the menu icon go to menuCallback with the team and the icon view itself.
 */
package app.bridavex.taskeep.view.pages.main.projects.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemTeamWithMembersBinding
import app.bridavex.taskeep.model.TeamModel
import ir.bridavex.standardcomponent.utils.orDefault

class TeamWithMembersAdapter(
    var menuCallback: ((TeamModel, View) -> Unit)? = null,
    var callback: ((TeamModel) -> Unit)? = null
) : ListAdapter<TeamModel, TeamWithMembersAdapter.TeamWithMembersViewHolders>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamWithMembersViewHolders =
        TeamWithMembersViewHolders(
            ItemTeamWithMembersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: TeamWithMembersViewHolders, position: Int) =
        holder.bind(getItem(position))


    class DiffCallback : DiffUtil.ItemCallback<TeamModel>() {
        override fun areItemsTheSame(oldItem: TeamModel, newItem: TeamModel): Boolean =
            newItem.id == oldItem.id


        override fun areContentsTheSame(oldItem: TeamModel, newItem: TeamModel): Boolean =
            newItem == oldItem
    }


    inner class TeamWithMembersViewHolders(var binding: ItemTeamWithMembersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamModel) {
            with(binding) {
                // With no URL the avatar is loaded with the default empty value, so a recycled
                // holder does not keep the previous team's image.
                avatarComponent.loadItemImage(item.profileImgUrl.orDefault())
                // The tint is applied on every bind; when iconImage is null no tint is set.
                menuIcon.iconImage?.setColorFilter(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.icon_secondary
                    )
                )
                titleText.text = item.name.orDefault()
                // The count is the members list size, with a null list passed through orDefault,
                // put in place of every %s in the template; the whole text is then wrapped in
                // parentheses, e.g. 3 members give the template with 3, enclosed in ( and ).
                memberCountText.text =
                    "(${parent.context.getString(R.string.str_person_count_template)
                        .replace("%s", item.members?.size.orDefault().toString())})"
                // Both listeners look up the team by the holder's current position at tap time and
                // do nothing on NO_POSITION, so a row being removed sends no callback.
                parent.setOnClickListener {
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { callback?.invoke(getItem(it)) }
                }
                menuIcon.setOnClickListener {
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { menuCallback?.invoke(getItem(it), menuIcon) }
                }
                executePendingBindings()
            }
        }
    }

}
