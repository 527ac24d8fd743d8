/*
 * Shows paged TeamModel rows with a name, an optional description and an avatar, and reports row
 * taps through callback. PagingDataAdapter may hold null placeholders, so onBindViewHolder binds
 * only loaded items. TeamViewHolder.bind fills the row, and its click handler looks up the item
 * again at tap time. DiffUtilCallback matches rows by id and rebinds them when equals differs.
 */
package app.bridavex.taskeep.view.pages.main.teams.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemTeamBinding
import app.bridavex.taskeep.model.TeamModel

import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class TeamAdapter(var callback: ((TeamModel) -> Unit)? = null) :
    PagingDataAdapter<TeamModel, TeamAdapter.TeamViewHolder>(DiffUtilCallback()) {
    inner class TeamViewHolder(var binding: ItemTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeamModel) {

            // The name is first passed through orDefault, and the str_without_name string is shown
            // when the result is empty or null, so a null name and a blank name look the same.
            binding.primaryTitleText.text = if (isEmptyOrNull(
                    item.name.orDefault()
                )
            ) binding.parent.context.getString(R.string.str_without_name) else item.name.orDefault()
            item.aboutDesc.apply {
                // The description view is hidden when the text is null or empty, so the row takes
                // no space for it.
                if (this.isNullOrEmpty()) gone(binding.secondaryTitleText) else {
                    visible(binding.secondaryTitleText)
                    binding.secondaryTitleText.text = item.aboutDesc.orDefault()
                }
            }

            // With no image URL the avatar is loaded with an empty URL, so a recycled row does not
            // keep the previous team's avatar.
            item.profileImgUrl.apply {
                if (this.isNullOrEmpty()) binding.teamAvatarComponent.loadItemImage("") else {
                    binding.teamAvatarComponent.loadItemImage(item.profileImgUrl.orDefault())
                }
            }

            // The click reads the item at the current bindingAdapterPosition instead of the item
            // captured at bind time, so a row that moved reports the item now at its position.
            // NO_POSITION, for example while a removal is pending, and a null placeholder both
            // make the click do nothing.
            binding.parent.setOnClickListener {
                if (callback != null && this.bindingAdapterPosition != RecyclerView.NO_POSITION &&
                    getItem(this.bindingAdapterPosition) != null
                ) {
                    callback?.invoke(getItem(this.bindingAdapterPosition)!!)
                }
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val binding =
            ItemTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is a placeholder that has not loaded yet. It is not bound, so the recycled
        // view keeps what it last showed until the item arrives and the row is bound again.
        if (item != null) holder.bind(item)
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<TeamModel>() {
        /**
         * Rows with the same id are treated as one row that may have moved or changed, and equals
         * then decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: TeamModel, newItem: TeamModel) =
            newItem.id == oldItem.id

        override fun areContentsTheSame(oldItem: TeamModel, newItem: TeamModel) =
            newItem == oldItem
    }

}
