/*
 * Shows project members as rows with an avatar, a full name and an optional about text, using
 * ListAdapter so each submitted list is diffed by memberId and then by equality. Taps on a row or
 * its menu icon resolve the member at the holder's current position and pass it to callback or
 * menuCallback; a null callback makes the tap a no-op. The menu icon's visibility comes from one
 * adapter-wide flag that setMenuVisible changes for all rows at once.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemItemWithAvatarBinding
import app.bridavex.taskeep.model.ProjectMemberModel
import ir.bridavex.standardcomponent.utils.orDefault

class SecondProjectMembersAdapter(
    var menuCallback: ((projectMember: ProjectMemberModel, menuIcon: View) -> Unit)? = null,
    var callback: ((projectMember: ProjectMemberModel) -> Unit)? = null
) : ListAdapter<ProjectMemberModel, SecondProjectMembersAdapter.ProjectMembersViewHolder>(
    DiffUtilCallback()
) {
    /**
     * Shared by every row and read only in bind; setMenuVisible rebinds all rows so the change
     * shows.
     */
    private var menuIsVisible = false

    inner class ProjectMembersViewHolder(var binding: ItemItemWithAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProjectMemberModel) {
            // Set on every bind because holders are recycled and may still show another member's
            // avatar.
            binding.avatarComponent.placeholderIcon?.setImageResource(R.drawable.user_16)
            binding.avatarComponent.loadItemImage(item.profileImgUrl.orDefault())
            binding.menuIcon.iconImage?.setColorFilter(
                ContextCompat.getColor(
                    binding.parent.context,
                    R.color.icon_secondary
                )
            )
            binding.titleText.text = item.fullName.orDefault()
            binding.descText.text = item.aboutDesc.orDefault()
            // Hidden when aboutDesc is null or empty, so a row with no about text shows only the
            // name.
            binding.descText.isVisible = !item.aboutDesc.isNullOrEmpty()
            binding.parent.setOnClickListener {
                callback?.let {
                    // Looks up the item by current position when clicked, so moved or recycled
                    // rows report the member they now display. A removed row has NO_POSITION.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) getItem(bindingAdapterPosition)?.let { member ->
                        it(member)
                    }
                }
            }
            binding.menuIcon.setOnClickListener {
                menuCallback?.let {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) getItem(bindingAdapterPosition)?.let { member ->
                        it(member, binding.menuIcon)
                    }
                }
            }
            // Applied last in bind so each rebind reflects the current flag.
            binding.menuIcon.isVisible = menuIsVisible
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectMembersViewHolder {
        return ProjectMembersViewHolder(
            ItemItemWithAvatarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProjectMembersViewHolder, position: Int) {
        // Skips binding when the list has a null at this position, leaving the holder's old
        // contents.
        if (getItem(position) != null) {
            holder.bind(getItem(position))
        }
    }

    /**
     * Uses a full refresh because the flag lives outside the items, where DiffUtil cannot detect
     * it.
     */
    fun setMenuVisible(isVisible: Boolean) {
        menuIsVisible = isVisible
        notifyDataSetChanged()
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<ProjectMemberModel>() {
        /**
         * Same member by memberId; contents compare with equals, so any differing compared field
         * triggers a rebind.
         */
        override fun areItemsTheSame(oldItem: ProjectMemberModel, newItem: ProjectMemberModel) = (oldItem.memberId == newItem.memberId)

        override fun areContentsTheSame(oldItem: ProjectMemberModel, newItem: ProjectMemberModel) = (oldItem == newItem)
    }
}
