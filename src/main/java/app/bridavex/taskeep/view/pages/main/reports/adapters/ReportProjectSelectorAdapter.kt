/*
 * Lists projects as selectable rows for a report and passes a tapped project to callback. The
 * owner submits a full list, DiffCallback compares it with the previous one, and each
 * ReportProjectViewHolder binds the name, description and avatar and resolves the tapped project
 * at click time.
 */
package app.bridavex.taskeep.view.pages.main.reports.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemReportProjectSelectorBinding
import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.standardcomponent.utils.orDefault

class ReportProjectSelectorAdapter(
    var callback: ((ProjectModel) -> Unit)? = null,
) : ListAdapter<ProjectModel, ReportProjectSelectorAdapter.ReportProjectViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportProjectViewHolder {
        val binding = ItemReportProjectSelectorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReportProjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportProjectViewHolder, position: Int) {
        val item = getItem(position)
        return holder.bind(item)
    }

    class DiffCallback : DiffUtil.ItemCallback<ProjectModel>() {
        /**
         * Same id means same row; equals on the whole model decides whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: ProjectModel, newItem: ProjectModel): Boolean = newItem.id == oldItem.id
        override fun areContentsTheSame(oldItem: ProjectModel, newItem: ProjectModel): Boolean = newItem == oldItem
    }

    inner class ReportProjectViewHolder(var binding: ItemReportProjectSelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProjectModel) {
            // With no image URL the avatar is loaded with an empty URL, so after recycling it does
            // not show another project's image.
            binding.userAvatarComponent.loadItemImage(item.profileImgUrl.orDefault())
            binding.primaryTitleText.text = item.name
            binding.secondaryTitleText.text = item.aboutDesc
            // Without a description the second line is hidden, so the title stands alone instead
            // of sitting above a blank line.
            binding.secondaryTitleText.isVisible = !item.aboutDesc.isNullOrEmpty()
            binding.parent.setOnClickListener {
                // Position is read once when clicked; NO_POSITION means the row is being removed
                // or the list is being recalculated, and then the click is dropped.
                val position = bindingAdapterPosition
                if(callback != null && position != RecyclerView.NO_POSITION){
                    callback?.invoke(getItem(position))
                }
            }
            // Applies the new values to the views now rather than on the next frame, so a recycled
            // row does not briefly show old text.
            binding.executePendingBindings()
        }
    }
}
