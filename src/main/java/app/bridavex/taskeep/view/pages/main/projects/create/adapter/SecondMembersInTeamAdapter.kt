/*
 * Shows users as rows with a name, an avatar and a tinted menu icon, and reports menu taps through
 * menuCallback. New lists go through ListAdapter, whose diff callback matches rows by user id and
 * rebinds a row when the models are not equal. The callback is read at click time, so it can be
 * set or replaced after the adapter is built.
 */
package app.bridavex.taskeep.view.pages.main.projects.create.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemSecondMembersInTeamBinding
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.utils.orDefault

class SecondMembersInTeamAdapter(
    var menuCallback: ((UserModel, View) -> Unit)? = null

) : ListAdapter<UserModel, SecondMembersInTeamAdapter.SecondMemberViewHolder>(DiffUtilCallback()) {

    /**
     * attachToRoot is false because RecyclerView adds the row view to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondMemberViewHolder {
        val binding = ItemSecondMembersInTeamBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SecondMemberViewHolder(binding)
    }


    override fun onBindViewHolder(holder: SecondMemberViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<UserModel>() {
        override fun areItemsTheSame(oldItem: UserModel, newItem: UserModel): Boolean {
            // Matching on id keeps a member's row in place when only its other fields change.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: UserModel, newItem: UserModel): Boolean {
            // Uses UserModel's equals, so any field it compares triggers a rebind of the row.
            return newItem == oldItem
        }
    }

    inner class SecondMemberViewHolder(var binding: ItemSecondMembersInTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserModel) {
            binding.primaryTitleText.text=item.fullName


            // A null or empty URL resets the avatar, so a recycled row does not keep the previous
            // member's avatar.
            if (item.profileImgUrl.isNullOrEmpty().not()) {
                binding.userAvatarComponent.loadItemImage(item.profileImgUrl.orDefault())
            } else {
                binding.userAvatarComponent.loadItemImage("")
            }

            // The tint is reapplied on each bind; if iconImage is null, nothing is tinted.
            binding.menuIcon.iconImage?.setColorFilter(
                ContextCompat.getColor(
                    binding.parent.context,
                    R.color.icon_secondary
                )
            )

            binding.menuIcon.setOnClickListener {}
            // The item is looked up at click time rather than captured at bind, so after moves the
            // tap still reports the row's current entry.
            binding.menuIcon.setOnClickListener { view ->
                if (menuCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    menuCallback?.invoke(getItem(bindingAdapterPosition)!!, binding.menuIcon)
                }
            }
            // Applies pending binding changes now, so the row holds its values before it is
            // measured.
            binding.executePendingBindings()
        }
    }


}
