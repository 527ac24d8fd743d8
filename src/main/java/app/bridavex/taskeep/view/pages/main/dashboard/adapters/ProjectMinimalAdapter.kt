/*
 * Shows ProjectModel entries as small rows with an avatar and a name, and reports taps through the
 * optional callback. Submitted lists are diffed by DiffUtilCallback, which matches rows by id and
 * redraws a row only when its model is unequal to the old one. On a tap, the holder looks up the
 * item at its current adapter position instead of keeping the item it was bound with. A row tapped
 * after the list shifts therefore reports the item now in that slot.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.databinding.ItemProjectMinimalBinding
import app.bridavex.taskeep.model.ProjectModel

import ir.bridavex.standardcomponent.utils.orDefault

/**
 * The callback is read when a tap happens, so replacing it later also affects rows that are
 * already bound.
 */
class ProjectMinimalAdapter(
    var callback: ((ProjectModel) -> Unit)? = null,
) : ListAdapter<ProjectModel, ProjectMinimalAdapter.ProjectMinimalViewHolder>(DiffUtilCallback()) {

    class DiffUtilCallback : DiffUtil.ItemCallback<ProjectModel>() {
        override fun areItemsTheSame(
            oldItem: ProjectModel,
            newItem: ProjectModel,
        ) = newItem.id == oldItem.id

        override fun areContentsTheSame(
            oldItem: ProjectModel,
            newItem: ProjectModel,
        ) = newItem == oldItem

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProjectMinimalViewHolder {
        val binding = ItemProjectMinimalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ProjectMinimalViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ProjectMinimalViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ProjectMinimalViewHolder(var binding: ItemProjectMinimalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProjectModel) {

            binding.apply {
                with(binding) {
                    // With no image URL the avatar is loaded with an empty URL, so a recycled
                    // holder does not keep an earlier project's image.
                    if (!item.profileImgUrl.isNullOrEmpty()) {
                        projectAvatarComponent.loadItemImage(item.profileImgUrl.orDefault())
                    } else {
                        projectAvatarComponent.loadItemImage("")
                    }
                    projectNameText.text = item.name
                    parent.setOnClickListener {
                        // NO_POSITION occurs while the holder is being removed or the adapter has
                        // pending changes; those taps are ignored rather than passed to getItem.
                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            // With rows A, B, C and A removed, a tap on B's holder reads position
                            // 0 and reports B.
                            callback?.invoke(getItem(position))
                        }
                    }
                }
                // Applies the binding now, so the row is measured with the new avatar and name.
                executePendingBindings()
            }

        }
    }
}
