/*
 * Lists the members chosen as contributors for a new project. Each row shows a name, an optional
 * description and an avatar, plus a trash icon whose taps go to deleteCallback. When a new list is
 * submitted, rows are matched by memberId and compared with ProjectMemberModel equality to decide
 * which ones to redraw. The role button is hidden on every bind.
 */
package app.bridavex.taskeep.view.pages.main.projects.create.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemCreateProjectContributorsBinding
import app.bridavex.taskeep.model.ProjectMemberModel
import app.bridavex.taskeep.model.RoleModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class SelectedContributorsAdapter(
    var deleteCallback: ((ProjectMemberModel, View) -> Unit)? = null

) : ListAdapter<ProjectMemberModel, SelectedContributorsAdapter.SelectedContributorsViewHolder>(
    DiffCallback()
) {

  var accessList: ArrayList<RoleModel> = arrayListOf()

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedContributorsViewHolder {
        val binding = ItemCreateProjectContributorsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SelectedContributorsViewHolder(binding)
    }


    override fun onBindViewHolder(holder: SelectedContributorsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class DiffCallback : DiffUtil.ItemCallback<ProjectMemberModel>() {
        override fun areItemsTheSame(oldItem: ProjectMemberModel, newItem: ProjectMemberModel): Boolean {
            // Keying on memberId keeps a member's row stable when only its name, description or
            // avatar changes.
            return newItem.memberId == oldItem.memberId
        }

        override fun areContentsTheSame(oldItem: ProjectMemberModel, newItem: ProjectMemberModel): Boolean {
            return newItem == oldItem
        }
    }

    inner class SelectedContributorsViewHolder(var binding: ItemCreateProjectContributorsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProjectMemberModel) {

            // The name is always overwritten, so a recycled row never shows the previous member's
            // name.
            binding.titleText.text = item.fullName.orDefault()

            // Null and empty descriptions both take the hiding branch; the other branch must call
            // visible() because a recycled row may have been hidden before.
            if (item.aboutDesc.isNullOrEmpty()) {
                binding.descText.gone()
            } else {
                binding.descText.visible()
                binding.descText.text = item.aboutDesc.orDefault()
            }
            // A null URL loads the default empty value, so a recycled row does not keep the
            // previous avatar.
            binding.avatarComponent.loadItemImage(item.profileImgUrl.orDefault())

            // Because this runs on every bind, no row in this list ever shows the role button.
            binding.roleButton.gone()

            binding.trashIcon.setOnClickListener { view ->
                // Position is looked up at click time; a click after the row is removed but
                // before rebinding yields NO_POSITION and is ignored.
                if (deleteCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    deleteCallback?.invoke(getItem(bindingAdapterPosition)!!, binding.trashIcon)
                }
            }

            // Pushes the binding changes through at once, so the row is complete before layout.
            binding.executePendingBindings()
        }


    }


}
