/*
 * Shows project managers as rows with an avatar, a name and a comma-joined list of role names,
 * using ListAdapter so each submitted list is diffed against the previous one. A tap on a row or
 * its menu icon looks up the item at the holder's current position and passes it to callback or
 * menuCallback; when the callback is null the tap does nothing. One adapter-wide flag, set through
 * setMenuVisible, shows or hides the menu icon on every row and forces a full rebind.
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
import app.bridavex.taskeep.model.ProjectManagerModel
import ir.bridavex.standardcomponent.utils.orDefault

class SecondProjectManagersAdapter(
    var menuCallback: ((projectManager: ProjectManagerModel, menuIcon: View) -> Unit)? = null,
    var callback: ((projectManager: ProjectManagerModel) -> Unit)? = null
) : ListAdapter<ProjectManagerModel, SecondProjectManagersAdapter.ProjectManagersViewHolder>(
    DiffUtilCallback()
) {

    /**
     * Shared by all rows and read only inside bind, so a change shows only after a rebind, which
     * setMenuVisible triggers.
     */
    private var menuIsVisible = false

    inner class ProjectManagersViewHolder(
        var binding: ItemItemWithAvatarBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProjectManagerModel) {
            // Holders are reused, so the placeholder and image are set on every bind rather than
            // once per holder.
            binding.avatarComponent.placeholderIcon?.setImageResource(R.drawable.user_16)
            binding.avatarComponent.loadItemImage(item.memberProfileImgUrl.orDefault())

            binding.menuIcon.iconImage?.setColorFilter(
                ContextCompat.getColor(
                    binding.parent.context,
                    R.color.icon_secondary
                )
            )

            binding.titleText.text = item.memberFullName.orDefault()

            // Comma-separated list of the manager's role names
            var rolesText = ""
            // For roles [Owner, Editor] this yields "Owner, Editor": the separator is skipped at
            // the last index, and an empty list leaves the text empty.
            item.rolesNames.forEachIndexed { index, role ->
                rolesText += role
                if (index != item.rolesNames.size - 1)
                    rolesText += ", "
            }
            binding.descText.text = rolesText

            // Listeners are set again on each bind and read callback when clicked, so assigning
            // the var after binding still takes effect.
            binding.parent.setOnClickListener {
                callback?.let {
                    // bindingAdapterPosition can be NO_POSITION while a row is being removed or
                    // animated; such a click is ignored.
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

            // Applied on every bind, so each rebind picks up the current flag.
            binding.menuIcon.isVisible = menuIsVisible
            // Applies pending data-binding changes at once instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProjectManagersViewHolder {
        val binding =
            ItemItemWithAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProjectManagersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProjectManagersViewHolder, position: Int) {
        // Binds only when the list holds a non-null element here; otherwise the holder keeps what
        // it showed before.
        if (getItem(position) != null) {
            holder.bind(getItem(position))
        }
    }

    /**
     * notifyDataSetChanged is needed because the flag is not part of any item, so DiffUtil would
     * see no change.
     */
    fun setMenuVisible(isVisible: Boolean) {
        menuIsVisible = isVisible
        notifyDataSetChanged()
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<ProjectManagerModel>() {
        /**
         * Rows are matched by memberId; areContentsTheSame then uses equals, so any change to a
         * compared field rebinds that row.
         */
        override fun areItemsTheSame(oldItem: ProjectManagerModel, newItem: ProjectManagerModel): Boolean =
            oldItem.memberId == newItem.memberId

        override fun areContentsTheSame(
            oldItem: ProjectManagerModel,
            newItem: ProjectManagerModel
        ): Boolean = (oldItem == newItem)
    }
}
