/*
 * Renders a project's managers as rows showing the member's name, avatar, comma-joined role names
 * and a role button whose title summarises the roles. Submitted lists are diffed through
 * DiffCallback, which matches rows by memberId and rebinds those whose models are no longer equal.
 * One adapter-wide flag, set by setMenuVisible, shows or hides the menu icon and role button on
 * every row together. Taps on either control look up the row's current model and pass it, with the
 * tapped view, to the optional callbacks.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ValueConstants
import app.bridavex.taskeep.databinding.ItemProjectManagersBinding
import app.bridavex.taskeep.model.ProjectManagerModel
import ir.bridavex.standardcomponent.utils.orDefault

class ProjectManagersAdapter(
    val menuCallback: ((ProjectManagerModel, View) -> Unit)? = null,
    val roleCallback: ((ProjectManagerModel, View) -> Unit)? = null
) :
    ListAdapter<ProjectManagerModel, ProjectManagersAdapter.SelectedContributorsViewHolder>(
        DiffCallback()
    ) {

    private var menuIsVisible = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedContributorsViewHolder {
        val binding = ItemProjectManagersBinding.inflate(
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

    fun setMenuVisible(isVisible: Boolean) {
        this.menuIsVisible = isVisible
        // A full rebind is needed because DiffUtil sees no item change when only this flag flips,
        // so visible rows would keep their old visibility.
        notifyDataSetChanged()
    }

    class DiffCallback : DiffUtil.ItemCallback<ProjectManagerModel>() {
        /**
         * Same memberId means the same row, so a member whose roles change is rebound in place
         * rather than removed and re-added.
         */
        override fun areItemsTheSame(
            oldItem: ProjectManagerModel,
            newItem: ProjectManagerModel
        ): Boolean = newItem.memberId == oldItem.memberId

        override fun areContentsTheSame(
            oldItem: ProjectManagerModel,
            newItem: ProjectManagerModel
        ): Boolean = newItem == oldItem
    }

    inner class SelectedContributorsViewHolder(
        var binding: ItemProjectManagersBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ProjectManagerModel
        ) {
            binding.titleText.text = item.memberFullName?.orDefault()
            // Joins names with a separator after every entry except the last: ["Admin", "Editor"]
            // becomes "Admin, Editor", and an empty list leaves the text empty.
            var rolesText = ""
            item.rolesNames.forEachIndexed { i, it ->
                rolesText+= it
                if (i != item.rolesNames.size.orDefault() -1) {
                    rolesText += ", "
                }
            }
            binding.descText.text = rolesText
            // With a null URL the default empty value is loaded, so a recycled row does not keep
            // the previous member's avatar.
            binding.avatarComponent.loadItemImage(item.memberProfileImgUrl.orDefault())

            // Titles come from the count of role ids: none shows the no-access text, one shows the
            // first role name; with three non-full roles the template's %s becomes "3".
            when (item.roles.size) {
                0 -> {
                    binding.roleButton.setButtonTitle(binding.titleParent.context.getString(R.string.str_without_access))
                }
                1 -> {
                    binding.roleButton.setButtonTitle(item.rolesNames.first().orDefault())
                }
                else -> {
                    // A role of 0 among several roles is shown as full access
                    if (item.roles.all { it.toInt() != ValueConstants.FULL_ACCESS }) binding.roleButton.setButtonTitle(
                        binding.titleParent.context.getString(
                            R.string.str_access_count_template
                        ).replace("%s", item.roles.size.toString())
                    )
                    else binding.roleButton.setButtonTitle(
                        binding.titleParent.context.getString(
                            R.string.str_full_access
                        )
                    )
                }
            }
            binding.menuIcon.setOnClickListener {
                // The position is read at tap time, not captured at bind, so a moved row reports
                // its current model; NO_POSITION taps are ignored.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { menuCallback?.invoke(getItem(it), binding.menuIcon) }
            }
            binding.roleButton.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { roleCallback?.invoke(getItem(it), binding.roleButton) }
            }
            // Both controls follow the shared flag, so while it is false neither callback can be
            // reached.
            binding.menuIcon.visibility = if (menuIsVisible) View.VISIBLE else View.GONE
            binding.roleButton.visibility = if (menuIsVisible) View.VISIBLE else View.GONE
            binding.executePendingBindings()
        }
    }
}
