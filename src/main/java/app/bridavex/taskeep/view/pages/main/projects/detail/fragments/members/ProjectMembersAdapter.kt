/*
 * Shows project members in a RecyclerView, diffing submitted lists first by member id and then by
 * equality. Each row shows name, optional about text and avatar, and its menu icon appears only
 * after setMenuVisible enables it; a tap passes the row's member and the icon view to
 * menuCallback.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.databinding.ItemProjectMembersBinding
import app.bridavex.taskeep.model.ProjectMemberModel

import ir.bridavex.standardcomponent.utils.orDefault

class ProjectMembersAdapter(
    var menuCallback: ((data: ProjectMemberModel, view: View) -> Unit)? = null
) : ListAdapter<ProjectMemberModel, ProjectMembersAdapter.SelectedContributorsViewHolder>(
    DiffCallback()
) {

    /**
     * Shared by every row; bind reads it, so changing it needs a rebind, which setMenuVisible
     * triggers.
     */
    private var menuIsVisible = false

    class DiffCallback :
        DiffUtil.ItemCallback<ProjectMemberModel>() {
        override fun areItemsTheSame(
            oldItem: ProjectMemberModel,
            newItem: ProjectMemberModel
        ): Boolean {
            // Identity is the member id alone, so an edited member keeps its row and is updated in
            // place instead of removed and reinserted.
            return newItem.memberId == oldItem.memberId
        }

        override fun areContentsTheSame(
            oldItem: ProjectMemberModel,
            newItem: ProjectMemberModel
        ): Boolean {
            // Uses the model's equals, so any difference it detects rebinds the row.
            return newItem == oldItem
        }
    }

    inner class SelectedContributorsViewHolder(var binding: ItemProjectMembersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProjectMemberModel) {
            binding.apply {
                titleText.text = item.fullName?.orDefault()
                secondaryText.text = item.aboutDesc?.orDefault()
                // Null and empty about text are both hidden, leaving no blank gap under the title.
                secondaryText.visibility =
                    if (item.aboutDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
                // With a null URL the avatar is loaded with the default empty value, so a recycled
                // row does not keep the previous member's image.
                avatarComponent.loadItemImage(item.profileImgUrl.orDefault())
                menuIcon.setOnClickListener {
                    // Read at tap time, not at bind, so the member matches the row's current
                    // position after moves; NO_POSITION during removal ignores the tap.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION)
                        menuCallback?.invoke(getItem(position), menuIcon)
                }
                menuIcon.isVisible = menuIsVisible
            }.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SelectedContributorsViewHolder {
            val binding =
                ItemProjectMembersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            return SelectedContributorsViewHolder(
                binding
            )
        }

        override fun onBindViewHolder(
            holder: SelectedContributorsViewHolder,
            position: Int
        ) {
            val item = getItem(position)
            holder.apply {
                bind(item)
            }
        }

        fun setMenuVisible(isVisible: Boolean) {
            this.menuIsVisible = isVisible
            // Rebinds every row, since the flag affects all of them and no item changed.
            notifyDataSetChanged()
        }
}
