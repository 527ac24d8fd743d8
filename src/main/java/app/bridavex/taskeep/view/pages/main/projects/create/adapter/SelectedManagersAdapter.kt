/*
 * Shows the managers picked for a project as rows with a name, avatar, optional role button and
 * delete icon. Lists submitted to the ListAdapter are diffed through DiffCallback, and each
 * ViewHolder fills its row in bind. Role and delete taps are not handled here but passed to
 * roleCallback and deleteCallback with the row's current item and the tapped view. showRoleSection
 * is read on every bind, so changing it only affects rows as they are bound again.
 */
package app.bridavex.taskeep.view.pages.main.projects.create.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ValueConstants
import app.bridavex.taskeep.databinding.ItemCreateProjectContributorsBinding
import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.RoleModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

/**
 * Both callbacks are optional; while one is null, taps on its view do nothing.
 */
class SelectedManagersAdapter(
    var showRoleSection: Boolean = true,
    var deleteCallback: ((item: ProjectManagerModel, view: View) -> Unit)? = null,
    var roleCallback: ((item: ProjectManagerModel, view: View) -> Unit)? = null,
) : ListAdapter<ProjectManagerModel, SelectedManagersAdapter.SelectedContributorsViewHolder>(
    DiffCallback()
) {
    var accessList = arrayListOf<RoleModel>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SelectedContributorsViewHolder {
        val binding = ItemCreateProjectContributorsBinding.inflate(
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

    inner class SelectedContributorsViewHolder(var binding: ItemCreateProjectContributorsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProjectManagerModel) {
            binding.titleText.setText(item.memberFullName.orDefault())
            binding.descText.gone()
            // Without a URL the default empty value is loaded, so a recycled row does not keep the
            // avatar it showed before.
            binding.avatarComponent.loadItemImage(item.memberProfileImgUrl.orDefault())
            if (showRoleSection) {
                binding.roleButton.visible()
                // The button title depends on how many roles are set: none gives the no-access
                // string, one shows the first entry of rolesNames, and more are summed up below.
                when (item.roles.size) {
                    0 -> binding.roleButton.setButtonTitle(binding.titleParent.context.getString(R.string.str_without_access))
                    1 -> binding.roleButton.setButtonTitle(item.rolesNames.first().orDefault())
                    else -> item.roles.run {
                        // With several roles, containing FULL_ACCESS outranks the count; otherwise
                        // the template's "%s" is replaced by the count, so three roles fill it
                        // with "3".
                        when {
                            // role 0 stands for full access
                            contains(ValueConstants.FULL_ACCESS) -> {
                                binding.roleButton.setButtonTitle(binding.titleParent.context.getString(R.string.str_full_access))
                            }

                            else -> binding.roleButton.setButtonTitle(
                                binding.titleParent.context.getString(R.string.str_access_count_template)
                                    .replace("%s", item.roles.size.toString())
                            )
                        }
                    }
                }
                binding.roleButton.setOnClickListener {
                    // The item is looked up by position at tap time, so after list changes the
                    // callback gets the item now in this row; NO_POSITION means the row is being
                    // removed or not laid out, and the tap is dropped.
                    if (roleCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        roleCallback?.invoke(
                            getItem(bindingAdapterPosition),
                            binding.roleButton
                        )
                    }
                }
            } else
                binding.roleButton.gone()
            binding.trashIcon.setOnClickListener {
                if (deleteCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    deleteCallback?.invoke(
                        getItem(bindingAdapterPosition),
                        binding.trashIcon
                    )
                }
            }
            // Applies pending data-binding updates now so the row is drawn with the new values.
            binding.executePendingBindings()
        }
    }


    /**
     * Rows count as the same member when memberId matches, which lets RecyclerView animate moves;
     * content is compared with equals, so any difference equals sees rebinds the row.
     */
    class DiffCallback : DiffUtil.ItemCallback<ProjectManagerModel>() {
        override fun areItemsTheSame(
            oldItem: ProjectManagerModel,
            newItem: ProjectManagerModel,
        ): Boolean {
            return newItem.memberId == oldItem.memberId
        }

        override fun areContentsTheSame(
            oldItem: ProjectManagerModel,
            newItem: ProjectManagerModel,
        ): Boolean {
            return newItem == oldItem
        }
    }
}
