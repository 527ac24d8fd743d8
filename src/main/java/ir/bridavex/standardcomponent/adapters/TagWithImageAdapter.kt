/*
 * Lists TagModel items as tags that show an image, using ItemTagWithImageBinding rows.
 * DiffUtilCallback matches rows by id and compares them with equals, so only changed rows are
 * rebound after a list is submitted. Binding sets the title, the image URL, the left icon and an
 * optional avatar placeholder, and wires the tag and left-icon clicks.
 */
package ir.bridavex.standardcomponent.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.databinding.ItemTagWithImageBinding
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.orDefault

class TagWithImageAdapter : ListAdapter<TagModel, TagWithImageAdapter.TagWithAdapterViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagWithImageAdapter.TagWithAdapterViewHolder {
        val binding = ItemTagWithImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagWithAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagWithImageAdapter.TagWithAdapterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<TagModel>() {
        override fun areItemsTheSame(oldItem: TagModel, newItem: TagModel): Boolean {
            // Identity is the id, so a change to an item's imageUrl under the same id rebinds the
            // existing row.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: TagModel, newItem: TagModel): Boolean {
            return newItem == oldItem
        }
    }

    inner class TagWithAdapterViewHolder(var binding: ItemTagWithImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TagModel) {
            binding.tagComponent.setTagTitle(
                item.title.orDefault(),
            )
            // A null imageUrl is replaced through orDefault before it is handed to the component.
            binding.tagComponent.setTagImage(
                item.imageUrl.orDefault(),
            )

            binding.tagComponent.setTagLeftIcon(
                item.leftIcon.orDefault(),
                item.showLeftIcon
            )

            // The placeholder is set only when the item provides one. The avatar and
            // placeholderIcon views may both be absent, in which case nothing is set.
            if (item.placeHolderIcon != null) {
                binding.tagComponent.avatar?.placeholderIcon?.setImageResource(item.placeHolderIcon.orDefault())
            }

            // Set on every bind so a recycled row calls the current item's callback.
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

            // Runs pending binding work immediately so the row is laid out with this item's data.
            binding.executePendingBindings()
        }
    }
}
