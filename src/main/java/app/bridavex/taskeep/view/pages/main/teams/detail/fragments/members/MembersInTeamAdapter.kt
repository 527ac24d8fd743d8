/*
 * Binds UserModel items into member rows of a RecyclerView, with ListAdapter diffing each
 * submitted list on a background thread. DiffUtilCallback treats rows that share an id as the same
 * item and rebinds them when the models differ by equals. Each bind sets the name, shows or hides
 * the description, loads or clears the avatar and tints the menu icon. It also routes a row tap to
 * callback with the item at the row's current position.
 */
package app.bridavex.taskeep.view.pages.main.teams.detail.fragments.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemMembersInTeamBinding
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

/**
 * A public var, so it can be replaced after construction; when it is null, a row tap does nothing.
 */
class MembersInTeamAdapter(
    var callback: ((UserModel) -> Unit)? = null
) : ListAdapter<UserModel, MembersInTeamAdapter.MemberViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val binding = ItemMembersInTeamBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<UserModel>() {
        override fun areItemsTheSame(oldItem: UserModel, newItem: UserModel): Boolean {
            // Identity rests on id alone, so a renamed member with the same id is treated as an
            // update, not as a removal plus an insertion.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: UserModel, newItem: UserModel): Boolean {
            // Uses UserModel's equals; a false result makes ListAdapter rebind the row in place.
            return newItem == oldItem
        }
    }

    inner class MemberViewHolder(
        var binding: ItemMembersInTeamBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UserModel) {
            binding.primaryTitleText.text = item.fullName
            // Shown for non-empty text and hidden otherwise, because a recycled row may still
            // carry the visibility set by its previous item.
            if (!item.aboutDesc.isNullOrEmpty()) {
                binding.secondaryTitleText.visible()
                binding.secondaryTitleText.text = item.aboutDesc.orDefault()
            } else
                binding.secondaryTitleText.gone()
            // The avatar is loaded when a URL exists and reset otherwise, so a recycled row does
            // not keep the image it held before.
            if (!item.profileImgUrl.isNullOrEmpty())
                binding.userAvatarComponent.loadItemImage(item.profileImgUrl.orDefault())
            else
                binding.userAvatarComponent.loadItemImage("")

            // Reapplied on every bind; if iconImage is null, nothing is tinted.
            binding.menuIcon.iconImage?.setColorFilter(
                ContextCompat.getColor(
                    binding.parent.context, R.color.icon_secondary
                )
            )

            binding.menuIcon.setOnClickListener {
            }

            // Replaces any earlier listener on this view, so after rebinding only the latest one
            // fires.
            binding.parent.setOnClickListener {
                callback?.let {
                    // The item is read at click time from bindingAdapterPosition, so it follows
                    // list changes made after this bind. A row already removed has NO_POSITION.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) it(getItem(bindingAdapterPosition))
                }
            }

            // Applies pending binding changes right away rather than on the next frame, so the row
            // is complete before it is measured.
            binding.executePendingBindings()
        }


    }
}
