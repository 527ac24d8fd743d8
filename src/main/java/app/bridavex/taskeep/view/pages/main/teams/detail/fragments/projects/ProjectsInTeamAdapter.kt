/*
 * Binds ProjectModel rows to item views and reports a tapped row's model through the optional
 * callback. Lists are handed in with submitList. DiffUtilCallback then decides which rows are
 * inserted, removed, moved or rebound: it first matches rows by id, then compares matched rows by
 * equals.
 */
package app.bridavex.taskeep.view.pages.main.teams.detail.fragments.projects

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemProjectsInTeamBinding
import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class ProjectsInTeamAdapter(
    var callback: ((model: ProjectModel) -> Unit)? = null,
) : ListAdapter<ProjectModel, ProjectsInTeamAdapter.ProjectViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        val itemView = ItemProjectsInTeamBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProjectViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so the holder can reach the adapter's callback and getItem.
     */
    inner class ProjectViewHolder(var binding: ItemProjectsInTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProjectModel) {
            binding.primaryTitleText.text = item.name
            // Both branches set visibility because holders are recycled. Without the visible()
            // call, a row reused after showing an empty description would stay hidden.
            if (item.aboutDesc.isNullOrEmpty()) {
                binding.secondaryTitleText.gone()
            } else {
                binding.secondaryTitleText.visible()
                binding.secondaryTitleText.text = item.aboutDesc.orDefault()
            }

            // Both branches call loadItemImage, so every bind passes a value for this row.
            if (!item.profileImgUrl.isNullOrEmpty()) {
                binding.userAvatarComponent.apply {
                    loadItemImage(item.profileImgUrl.orDefault())
                }
            } else {
                binding.userAvatarComponent.loadItemImage("")
            }

            binding.parent.setOnClickListener {
                callback?.let {
                    // Uses bindingAdapterPosition at tap time, not the position at bind time,
                    // because later diffs can move the row. A row already removed has NO_POSITION.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) it(getItem(bindingAdapterPosition))
                }
            }
            // Applies pending data-binding changes right away rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<ProjectModel>() {
        override fun areItemsTheSame(
            oldItem: ProjectModel,
            newItem: ProjectModel,
        ): Boolean {
            // Rows with the same id count as the same item even if their other fields differ.
            // DiffUtil then rebinds that row in place instead of removing it and inserting a new
            // one.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: ProjectModel,
            newItem: ProjectModel,
        ): Boolean {
            // If this returns false for two items with the same id, the row is rebound with the
            // new item.
            return newItem == oldItem
        }
    }
}
