/*
 * Shows workgroup members with their access roles in a RecyclerView list. ListAdapter compares
 * each new list with the old one through DiffCallback, first by memberId and then by equals, so
 * only changed rows are rebound. Each bind fills the member's name, a description line, the avatar
 * and a role button. The button's title depends on how many roles the member has. A tap on the
 * button passes the row's current item and the button view to roleCallback, which can be null, in
 * which case taps do nothing.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.access

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ValueConstants
import app.bridavex.taskeep.databinding.ItemWorkgroupMembersBinding
import app.bridavex.taskeep.model.WorkGroupManagerMemberRoleModel
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.orDefault

class OrganizationMemberRolesAdapter(
    val roleCallback: ((WorkGroupManagerMemberRoleModel, View) -> Unit)? = null
) :
    ListAdapter<WorkGroupManagerMemberRoleModel, OrganizationMemberRolesAdapter.SelectedContributorsViewHolder>(
        DiffCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedContributorsViewHolder {
        val binding = ItemWorkgroupMembersBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedContributorsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedContributorsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Every bind sets each view, including the click listener, so a recycled holder shows nothing
     * from its previous member.
     */
    inner class SelectedContributorsViewHolder(
        var binding: ItemWorkgroupMembersBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WorkGroupManagerMemberRoleModel) {

            binding.titleText.setText(item.memberFullName?.orDefault())

            // Joins role titles with ", " and adds no separator after the last one. For example,
            // roles A, B and C give "A, B, C". With null roles the loop does not run and the
            // string stays empty.
            var roleTitleList = ""
            item.roles?.forEachIndexed { index, role ->
                roleTitleList += role.roleTitle
                if (index != item.roles?.size.orDefault() - 1) {
                    roleTitleList += ", "
                }
            }

            // Owners show the owner label instead of their roles, even if roles were built above.
            if (item.memberIsOwner)
                binding.descText.setText(binding.root.context.getString(R.string.str_workspace_owner))
            else
                binding.descText.setText(roleTitleList)

            // The avatar is loaded on every bind; with no URL it is cleared, so a recycled row does
            // not keep the previous member's image.
            binding.avatarComponent.loadItemImage(item.memberProfileImgUrl.orDefault())

            // The button is hidden for the owner and the current member and shown again for others,
            // so a recycled holder does not keep it hidden.
            if (item.memberIsCurrent || item.memberIsOwner)
                binding.roleButton.invisible()
            else
                binding.roleButton.visible()

            // The button title by role count: 0 shows the no-access text and 1 shows that role's
            // own title. Two or more show the full-access text if any role carries FULL_ACCESS,
            // otherwise the count template.
            when (item.roles?.size) {
                0 -> {
                    binding.roleButton.setButtonTitle(
                        binding.titleParent.context.getString(
                            R.string.str_without_access
                        )
                    )
                }

                1 -> {
                    binding.roleButton.setButtonTitle(item.roles?.firstOrNull()?.roleTitle.orDefault())
                }

                else -> {
                    if (item.roles?.any { it.roleValue == ValueConstants.FULL_ACCESS } == true) {
                        binding.roleButton.setButtonTitle(
                            binding.titleParent.context.getString(
                                R.string.str_full_access
                            )
                        )
                    } else {
                        // Replaces "%s" in the template directly rather than formatting it. For
                        // example, 3 roles put "3" in place of "%s".
                        binding.roleButton.setButtonTitle(
                            binding.titleParent.context
                                .getString(R.string.str_access_count_template)
                                .replace("%s", "${item.roles?.size}")
                        )
                    }

                }
            }

            binding.roleButton.setOnClickListener {
                // Reads the position at click time rather than capturing the bound item, so after
                // list updates the tap reports the item now at that row. The position is
                // NO_POSITION while the holder is detached or being removed, and such taps are
                // ignored.
                val position = this.bindingAdapterPosition
                if (roleCallback != null && position != RecyclerView.NO_POSITION) {
                    roleCallback.invoke(
                        getItem(position),
                        binding.roleButton
                    )
                }
            }

            // Applies the data-binding changes right away, so the row has its final content before
            // it is measured.
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<WorkGroupManagerMemberRoleModel>() {
        /**
         * Identity is the memberId, so a member whose roles change stays the same row and is
         * rebound in place rather than replaced.
         */
        override fun areItemsTheSame(
            oldItem: WorkGroupManagerMemberRoleModel,
            newItem: WorkGroupManagerMemberRoleModel
        ): Boolean = newItem.memberId == oldItem.memberId

        override fun areContentsTheSame(
            oldItem: WorkGroupManagerMemberRoleModel,
            newItem: WorkGroupManagerMemberRoleModel
        ): Boolean = newItem == oldItem
    }

}
