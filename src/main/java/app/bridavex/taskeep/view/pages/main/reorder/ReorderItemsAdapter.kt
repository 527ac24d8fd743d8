/*
 * Displays a list of reorderable entries, where each entry is either a section header or an item
 * row. Both kinds come from one layout, and bind switches between them. ListAdapter diffs each
 * submitted list through DiffUtilCallback, so only changed rows are rebound. getItemViewType tags
 * each position as draggable or not draggable, and bind uses the same flags to choose a grip or a
 * lock icon.
 */
package app.bridavex.taskeep.view.pages.main.reorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.DraggableType
import app.bridavex.taskeep.databinding.ItemReorderItemsBinding
import app.bridavex.taskeep.model.ReorderItemModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class ReorderItemsAdapter
        :
        ListAdapter<ReorderItemModel, ReorderItemsAdapter.ReorderItemsViewHolder>(DiffUtilCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderItemsViewHolder {
        val binding =
            ItemReorderItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReorderItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReorderItemsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        // Headers always count as not draggable even when isDraggable is set; for example,
        // isDraggable = true with isHeader = true yields NOT_DRAGGABLE.ordinal.
        return if (getItem(position).isDraggable && !getItem(position).isHeader)
            DraggableType.DRAGGABLE.ordinal
        else DraggableType.NOT_DRAGGABLE.ordinal
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<ReorderItemModel>() {
        override fun areItemsTheSame(
            oldItem: ReorderItemModel,
            newItem: ReorderItemModel
        ): Boolean {
            // Identity is the id alone, so an entry that keeps its id but changes position is
            // animated as a move rather than a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ReorderItemModel,
            newItem: ReorderItemModel
        ): Boolean {
            // Depends on the model's equals, so any field that differs causes that row to be
            // rebound.
            return oldItem == newItem
        }

    }

    inner class ReorderItemsViewHolder(var binding: ItemReorderItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReorderItemModel) {
            // Each branch sets the visibility of both sections, because a recycled holder may
            // still show the other kind of entry.
            if (item.isHeader) {
                binding.headerParent.visible()
                binding.itemParent.gone()
                binding.headerSectionComponent.setupItemTitle(item.title)
            } else {
                binding.headerParent.gone()
                binding.itemParent.visible()
                // The icon is hidden when absent so a recycled row does not keep an earlier item's
                // icon.
                if (item.icon != null) {
                    binding.rightIcon.visible()
                    binding.rightIcon.setImageResource(item.icon.orDefault())
                } else {
                    binding.rightIcon.gone()
                }
                binding.titleText.text = item.title.orDefault()
                // Draggable rows get a grip icon tinted tertiary, and fixed rows get a lock tinted
                // with the danger color.
                if (item.isDraggable) {
                    binding.leftIcon.setImageResource(R.drawable.gripvertical_16)
                    binding.leftIcon.setColorFilter(
                        ContextCompat.getColor(
                            binding.parent.context,
                            R.color.icon_tertiary
                        )
                    )
                } else {
                    binding.leftIcon.setImageResource(R.drawable.lock_16)
                    binding.leftIcon.setColorFilter(
                        ContextCompat.getColor(
                            binding.parent.context,
                            R.color.icon_danger
                        )
                    )
                }
            }
            // Applies pending binding changes now rather than on the next frame, so a recycled row
            // is measured with its new content.
            binding.executePendingBindings()
        }
    }
}
