/*
 * Shows a list of projects, each row with its name, an optional description and an avatar image.
 * ListAdapter diffs each submitted list on a background thread using DiffUtilCallback, and rows
 * report clicks through callback.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.projects

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemProjectsForMemberBinding
import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

/**
 * The click listener reads callback only when a row is tapped, so assigning it after rows are
 * bound still takes effect.
 */
class ProjectsForMemberAdapter(
    var callback: ((ProjectModel) -> Unit)? = null
) : ListAdapter<ProjectModel, ProjectsForMemberAdapter.ProjectViewHolder>(DiffUtilCallback()) {

    inner class ProjectViewHolder(var binding: ItemProjectsForMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProjectModel) {
            binding.apply {

                primaryTitleText.setText(item.name)
                // A recycled row may have hidden this text for an earlier project, so the
                // non-empty branch must make it visible again.
                if(item.aboutDesc.isNullOrEmpty()){
                    secondaryTitleText.gone()
                }else {
                    secondaryTitleText.visible()
                    secondaryTitleText.setText(item.aboutDesc.orDefault())
                }
                // With no URL the avatar is loaded with an empty URL, so a recycled view does not
                // keep the previous project's image.
                if (!item.profileImgUrl.isNullOrEmpty()) {
                    userAvatarComponent.loadItemImage(item.profileImgUrl.orDefault())
                } else {
                    userAvatarComponent.loadItemImage("")
                }

                // The item is looked up by its current adapter position at tap time, not captured
                // during bind, so rows that have moved report the right project. NO_POSITION, as
                // during removal, is ignored.
                parent.setOnClickListener {
                    callback?.let {
                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) it(getItem(position))
                    }
                }
                // Applies the pending data-binding changes immediately rather than on the next
                // frame.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProjectViewHolder(
            ItemProjectsForMemberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }



    private class DiffUtilCallback : DiffUtil.ItemCallback<ProjectModel>() {

        /**
         * Rows match by id, so a project whose other fields change is updated in place rather than
         * removed and re-added.
         */
        override fun areItemsTheSame(oldItem: ProjectModel, newItem: ProjectModel) = newItem.id == oldItem.id

        /**
         * Uses equals on the model, so a matched row is rebound only when its fields differ.
         */
        override fun areContentsTheSame(oldItem: ProjectModel, newItem: ProjectModel) = newItem == oldItem

    }

}
