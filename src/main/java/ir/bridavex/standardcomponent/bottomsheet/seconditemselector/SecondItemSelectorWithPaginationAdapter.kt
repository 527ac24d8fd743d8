/*
 * Shows paged ItemSelectorModel rows in a RecyclerView as a list where many items, or just one,
 * can be picked. Paging supplies items through getItem, onBindViewHolder passes each loaded item
 * to the view holder, and bindItem fills in the text, avatar, trailing icon and tag and sets up
 * the row click. Selection is stored in each model's mutable selected flag. A click changes that
 * flag in place and calls notifyItemChanged so the affected rows rebind. After the change,
 * parentOnClickCallback receives the item, and ItemDiffUtil matches items across page updates by
 * title.
 */
package ir.bridavex.standardcomponent.bottomsheet.seconditemselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.databinding.ItemSecondItemSelectorBinding
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible

/**
 * Both properties are read at bind and click time, so changing isMultiSelectMode only affects rows
 * as they next bind or are clicked. With a null callback, clicks only change selection.
 */
class SecondItemSelectorWithPaginationAdapter(
    var isMultiSelectMode: Boolean = true,
    var parentOnClickCallback: ((ItemSelectorModel) -> Unit)? = null
) : PagingDataAdapter<ItemSelectorModel, SecondItemSelectorWithPaginationAdapter.SecondItemSelectorViewHolder>(
    ItemDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondItemSelectorViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemSecondItemSelectorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SecondItemSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SecondItemSelectorViewHolder, position: Int) {
        // getItem returns null for placeholder positions that are not loaded yet. Those rows are
        // skipped and keep what the holder last showed. The call also tells Paging which index was
        // accessed, which can trigger page loads.
        getItem(position)?.let {
            holder.bindItem(it)
        }
    }

    /**
     * Inner, so the holder can read the adapter's mode and callback and call getItem and
     * notifyItemChanged.
     */
    inner class SecondItemSelectorViewHolder(binding: ItemSecondItemSelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding = binding

        fun bindItem(item: ItemSelectorModel) {
            // Loaded on every bind; with no URL the image is cleared, so a recycled row does not
            // keep the previous item's image.
            binding.avatarComponent.loadItemImage(item.imageUrl.orDefault())
            binding.avatarComponent.placeholderIcon?.setImageResource(item.avatarPlaceHolder ?: R.drawable.user_16)

            // Each text view is set both ways, to visible or gone, because a recycled holder may
            // carry the opposite state from an earlier item.
            if (!item.title.isEmptyOrNull()) {
                binding.titleText.visible()
                binding.titleText.text = item.title.orDefault()
            } else binding.titleText.gone()

            if (!item.desc.isEmptyOrNull()) {
                binding.descText.visible()
                binding.descText.text = item.desc.orDefault()
            } else binding.descText.gone()

            if (item.selected) {
                binding.checkIconImage.setImageResource(R.drawable.circlecheckfilled_16)
                binding.checkIconImage.setColorFilter(
                    ContextCompat.getColor(
                        binding.checkIconImage.context,
                        R.color.icon_success
                    )
                )
            } else {
                binding.checkIconImage.setImageResource(R.drawable.circle_16)
                binding.checkIconImage.setColorFilter(
                    ContextCompat.getColor(
                        binding.checkIconImage.context,
                        R.color.icon_tertiary
                    )
                )
            }

            // In multi-select mode the trailing icon shows the selection state. In single-select
            // mode it shows the item's leftIcon, or chevronleft_16 if there is none, always tinted
            // icon_tertiary, so selection is not drawn there.
            if (isMultiSelectMode) {
                if (item.selected) {
                    binding.checkIconImage.setImageResource(R.drawable.circlecheckfilled_16)
                    binding.checkIconImage.setColorFilter(
                        ContextCompat.getColor(
                            binding.checkIconImage.context,
                            R.color.icon_success
                        )
                    )
                } else {
                    binding.checkIconImage.setImageResource(R.drawable.circle_16)
                    binding.checkIconImage.setColorFilter(
                        ContextCompat.getColor(
                            binding.checkIconImage.context,
                            R.color.icon_tertiary
                        )
                    )
                }
            } else {
                item.leftIcon?.let {
                    binding.checkIconImage.setImageResource(it.orDefault())
                    binding.checkIconImage.setColorFilter(
                        ContextCompat.getColor(
                            binding.checkIconImage.context,
                            R.color.icon_tertiary
                        )
                    )
                } ?: kotlin.run {
                    binding.checkIconImage.setImageResource(R.drawable.chevronleft_16)
                    binding.checkIconImage.setColorFilter(
                        ContextCompat.getColor(
                            binding.checkIconImage.context,
                            R.color.icon_tertiary
                        )
                    )
                }
            }

            // The trailing icon area and the tag spacing appear only for clickable rows.
            if (item.clickable.orTrue()) {
                binding.checkItemParent.visible()
                binding.tagSpace.visible()
            } else {
                binding.checkItemParent.gone()
                binding.tagSpace.gone()
            }

            if (item.showTag.orFalse()) {
                binding.tagItem.visible()
                binding.tagItem.setTagTitle(item.tagTitle.orDefault())
            } else binding.tagItem.gone()

            binding.parent.setOnClickListener {
                // A click on a row that is being removed (NO_POSITION) is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (item.clickable.orTrue()) {
                    // Flips the flag on the item captured at bind time. Passing Unit as a payload
                    // makes the change a partial update, so the default item animator rebinds the
                    // same holder instead of cross-fading.
                    if (isMultiSelectMode) {
                        item.selected = !item.selected
                        notifyItemChanged(this.bindingAdapterPosition, Unit)
                    } else {
                        // Single-select: clear every selection, then select the clicked item
                        if (getItem(this.bindingAdapterPosition) != null) {
                            // Runs only when the clicked item is not already selected, so clicking
                            // the selected item changes nothing. Example: item 0 is selected and
                            // item 2 is clicked. Rows 0, 1 and 2 are cleared and notified, then
                            // row 2 is set and notified again.
                            if (!(getItem(this.bindingAdapterPosition)?.selected.orFalse())) {
                                // Walks every position, including ones not yet loaded. Null
                                // placeholders are skipped, and each getItem call also counts as
                                // an access for Paging.
                                for (i in 0 until itemCount) {
                                    if (getItem(i) != null) {
                                        getItem(i)?.selected = false
                                        notifyItemChanged(i, Unit)
                                    }
                                }
                                getItem(this.bindingAdapterPosition)?.selected = true
                                notifyItemChanged(this.bindingAdapterPosition, Unit)
                            }
                        }
                    }

                    // Called after the selection update for every clickable row in both modes,
                    // with the item currently at the clicked position. This includes a
                    // single-select click on an already-selected item.
                    if (parentOnClickCallback != null) {
                        if (getItem(this.bindingAdapterPosition) != null)
                            parentOnClickCallback?.invoke(getItem(this.bindingAdapterPosition)!!)
                    }
                } else {
                    // Non-clickable rows only show a toast, and only when
                    // displayMessageWhenClicked is set.
                    item.displayMessageWhenClicked?.let {
                        showToast(binding.parent.context, it.orDefault())
                    }
                }
            }
            // Applies the data-binding changes right away, inside this bind pass.
            binding.executePendingBindings()
        }
    }

    private class ItemDiffUtil : DiffUtil.ItemCallback<ItemSelectorModel>() {
        override fun areItemsTheSame(
            oldItem: ItemSelectorModel,
            newItem: ItemSelectorModel
        ): Boolean {
            // Items with equal titles count as the same item, so two distinct entries sharing a
            // title are treated as one during diffing.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: ItemSelectorModel,
            newItem: ItemSelectorModel
        ): Boolean {
            // Relies on the model's equals to decide whether a matched item needs rebinding.
            return oldItem == newItem
        }
    }

}
