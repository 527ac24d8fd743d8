/*
 * Displays a task's tags as coloured chips. Lists come in through ListAdapter.submitList and are
 * diffed by DiffUtilCallback on a background thread. Each view holder copies one TagModel's title,
 * colour and tap callback into its itemTag view.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemTaskTagsBinding
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor

/**
 * Shows a task's tags in their colours; a tap runs the tag's callback.
 */
class TaskTagsAdapter : ListAdapter<TagModel, TaskTagsAdapter.TaskTagViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskTagViewHolder =
        TaskTagViewHolder(ItemTaskTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TaskTagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<TagModel>() {
        /**
         * Rows are matched by id, so a tag whose title or colour changes keeps its row and is only
         * rebound.
         */
        override fun areItemsTheSame(oldItem: TagModel, newItem: TagModel): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TagModel, newItem: TagModel): Boolean = oldItem == newItem
    }

    inner class TaskTagViewHolder(var binding: ItemTaskTagsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TagModel) {
            binding.itemTag.setTagTitle(item.title.orDefault())
            // orDefaultColor is applied with the row's context first. Color.parseColor then
            // accepts forms such as #RRGGBB and throws IllegalArgumentException for any other
            // string.
            binding.itemTag.setupTagItemColor(
                ColorSelectorColorType.CUSTOM_COLOR,
                Color.parseColor(item.colorHex.orDefaultColor(binding.parent.context))
            )
            // Set on every bind, replacing the listener a recycled row held for its previous tag.
            // A null callback makes the tap do nothing.
            binding.itemTag.setOnClickListener { item.callback?.invoke() }
            binding.executePendingBindings()
        }
    }
}
