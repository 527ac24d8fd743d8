/*
 * Adapter for TagModel rows built from ItemTagBinding, with both a left and a right icon on each
 * tag. ListAdapter diffs submitted lists through DiffUtilCallback, matching rows by id and
 * comparing contents with equals. onCreateViewHolder inflates a row, and onBindViewHolder passes
 * the item to the holder. The holder then sets the title, both icons, the color mode and three
 * click callbacks.
 */
package ir.bridavex.standardcomponent.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.databinding.ItemTagBinding
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.orDefault

class TagAdapter : ListAdapter<TagModel, TagAdapter.TagViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagAdapter.TagViewHolder {
        // The row is inflated without attaching it, because the RecyclerView attaches it itself.
        val binding = ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagAdapter.TagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<TagModel>() {
        override fun areItemsTheSame(oldItem: TagModel, newItem: TagModel): Boolean {
            // Matching by id lets DiffUtil turn a changed item with the same id into a change
            // animation instead of a remove plus an insert.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: TagModel, newItem: TagModel): Boolean {
            // Equality here decides whether a matched row needs to be rebound.
            return newItem == oldItem
        }
    }

    inner class TagViewHolder(var binding: ItemTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TagModel) {
            binding.tagComponent.setTagTitle(
                item.title.orDefault(),
            )
            // Each icon gets its resource and a visibility flag. A null resource is replaced by
            // orDefault before it reaches the component.
            binding.tagComponent.setTagLeftIcon(
                item.leftIcon.orDefault(),
                item.showLeftIcon
            )

            binding.tagComponent.setTagRightIcon(
                item.rightIcon.orDefault(),
                item.showRightIcon
            )

            // A palette color type wins over colorHex. Without one, an empty or null hex uses
            // bg_neutral_primary, and any other value must be a color string that Color.parseColor
            // accepts.
            if (item.colorType != null) {
                binding.tagComponent.setupTagItemColor(
                    ColorSelectorColorType.COLOR_TYPE,
                    itemColorType = item.colorType ?: ColorType.NEUTRAL
                )
            } else {
                binding.tagComponent.setupTagItemColor(
                    ColorSelectorColorType.CUSTOM_COLOR,
                    itemCustomColor = if (item.colorHex.isNullOrEmpty()) ContextCompat.getColor(binding.parent.context, R.color.bg_neutral_primary) else Color.parseColor(item.colorHex.orDefault())
                )
            }

            // The handler is set again on every bind, so a reused holder never keeps a previous
            // item's callback.
            binding.tagComponent.setOnClickListener {
                if (item.callback != null) {
                    item.callback?.invoke()
                }
            }

            binding.tagComponent.leftIcon?.setOnClickListener {
                if (item.leftIconCallback != null) {
                    item.leftIconCallback?.invoke()
                }
            }

            // The right-icon click is kept separate from the tag click, so each can have its own
            // callback. Nothing is wired if the rightIcon view is null.
            binding.tagComponent.rightIcon?.setOnClickListener {
                if (item.rightIconCallback != null) {
                    item.rightIconCallback?.invoke()
                }
            }

            // Forces the pending data-binding updates to run now instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
