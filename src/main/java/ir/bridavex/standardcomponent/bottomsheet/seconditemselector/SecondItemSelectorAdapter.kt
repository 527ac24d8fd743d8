/*
 * Shows a list of selectable rows and keeps the selection state inside the row models themselves.
 * The adapter inflates one binding per row, and bindItem fills it and wires a click listener.
 * Depending on the multi-select and select-all flags, that listener flips the selected flags on
 * the adapter's current items and calls notifyItemChanged, so the changed rows rebind and redraw
 * their icons. DiffUtil matches rows across submitList calls by title. After each click on a
 * clickable row, the optional parent callback receives the model at the clicked position.
 */
package ir.bridavex.standardcomponent.bottomsheet.seconditemselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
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
 * Every row's listener reads the two flags when it is clicked, but the check icons only follow
 * them on bind, so rows already on screen keep their old icons after a flag change until they
 * rebind.
 */
class SecondItemSelectorAdapter(
    var isMultiSelectMode: Boolean = true,
    var selectAllIfFirstItemSelected: Boolean = false,
    var parentOnClickCallback: ((model: ItemSelectorModel) -> Unit)?=null
) : ListAdapter<ItemSelectorModel, SecondItemSelectorAdapter.SecondItemSelectorViewHolder>(ItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondItemSelectorViewHolder {
        val binding = ItemSecondItemSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SecondItemSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SecondItemSelectorViewHolder, position: Int) {
        // get item
        val item = getItem(position)
        // There is no payload overload, so the notifyItemChanged(i, Unit) calls made on click also
        // land here and rebind the whole row.
        holder.bindItem(item)
    }

    private class ItemDiffUtil : DiffUtil.ItemCallback<ItemSelectorModel>() {
        override fun areItemsTheSame(
            oldItem: ItemSelectorModel,
            newItem: ItemSelectorModel
        ): Boolean {
            // Rows are matched by title alone, so two items with equal titles count as the same
            // row when a new list is diffed.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: ItemSelectorModel,
            newItem: ItemSelectorModel
        ): Boolean {
            // Uses the model's equals, so a change in any compared field, such as selected, makes
            // the row rebind.
            return oldItem == newItem
        }

    }

    /**
     * The holder is inner so its click listener can reach getItem, itemCount and the adapter's
     * flags.
     */
    inner class SecondItemSelectorViewHolder(
        var binding: ItemSecondItemSelectorBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: ItemSelectorModel) {
            // Item Image: loaded on every bind; with no URL it is cleared, so a recycled row does
            // not keep the previous item's image.
            binding.avatarComponent.loadItemImage(item.imageUrl.orDefault())
            // Falls back to the default user icon when the item gives no placeholder.
            binding.avatarComponent.placeholderIcon?.setImageResource(
                    item.avatarPlaceHolder ?: R.drawable.user_16
            )
            // Item Title
            if (!isEmptyOrNull(item.title)) {
                binding.titleText.visible()
                binding.titleText.text = item.title.orDefault()
            } else binding.titleText.gone()
            // Item Desc
            if (!isEmptyOrNull(item.desc)) {
                binding.descText.visible()
                binding.descText.text = item.desc.orDefault()
            } else binding.descText.gone()
            // Check Box
            if (isMultiSelectMode) {
                // In multi-select mode the icon mirrors the selected flag: a filled
                // success-colored check or an empty tertiary circle.
                if (item.selected) {
                    binding.checkIconImage.setImageResource(R.drawable.circlecheckfilled_16)
                    binding.checkIconImage.setColorFilter(ContextCompat.getColor(binding.checkIconImage.context,
                            R.color.icon_success))
                } else {
                    binding.checkIconImage.setImageResource(R.drawable.circle_16)
                    binding.checkIconImage.setColorFilter(ContextCompat.getColor(binding.checkIconImage.context,
                            R.color.icon_tertiary))
                }
            } else {
                // Single Select Mode
                binding.checkIconImage.setImageResource(R.drawable.chevronleft_16)
                // In single-select mode the row always shows a chevron, whatever its selected flag
                // is.
                binding.checkIconImage.setColorFilter(ContextCompat.getColor(binding.checkIconImage.context,
                        R.color.icon_tertiary))
            }
            // Clickable
            if (item.clickable.orTrue()) {
                // Non-clickable rows hide both the check area and the space before the tag.
                binding.checkItemParent.visible()
                binding.tagSpace.visible()
            } else {
                binding.checkItemParent.gone()
                binding.tagSpace.gone()
            }
            // if needs to show tag
            if (item.showTag.orFalse()) {
                binding.tagItem.visible()
                binding.tagItem.setTagTitle(title = item.tagTitle.orDefault())
            } else {
                binding.tagItem.gone()
            }
            // The listener keeps the item from this bind but reads bindingAdapterPosition at click
            // time, which gives the row's current index.
            binding.parent.setOnClickListener {
                // A click on a row that is being removed (NO_POSITION) is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (item.clickable.orTrue()) {
                    if (isMultiSelectMode) {
                        // if the first item selects all items
                        if (selectAllIfFirstItemSelected) {
                            // if clicked on all items
                            if (bindingAdapterPosition == 0) {
                                // if all are selected then deselect
                                if (getItem(0).selected) {
                                    // Row 0 acts as an all toggle. With four rows and row 0
                                    // unselected, tapping it sets all four selected; tapping it
                                    // again clears all four.
                                    for (i in 0 until itemCount) {
                                        getItem(i).selected = false
                                        notifyItemChanged(i, Unit)
                                    }
                                } else {
                                    for (i in 0 until itemCount) {
                                        getItem(i).selected = true
                                        notifyItemChanged(i, Unit)
                                    }
                                }
                            } else {
                                // Select child
                                // No Show Payload => Full Refresh when user selects any item
                                getItem(0).selected = false
                                // Tapping a child always unselects the all row and toggles only
                                // that child. With rows 0 to 3 all selected, tapping row 2 leaves
                                // rows 1 and 3 selected.
                                notifyItemChanged(0, Unit)
                                item.selected = item.selected.not()
                                notifyItemChanged(bindingAdapterPosition, Unit)
                            }
                        } else {
                            // No Show Payload => Full Refresh when user selects any item
                            item.selected = item.selected.not()
                            notifyItemChanged(bindingAdapterPosition, Unit)
                        }
                    } else {
                        // Single Select mode
                        if (getItem(bindingAdapterPosition).selected.not()) {
                            // Clicked item is not selected yet so:
                            // Deselect all items
                            for (i in 0 until itemCount) {
                                // Every row is cleared before the clicked one is set, so at most
                                // one row stays selected. Tapping the row that is already selected
                                // changes nothing.
                                getItem(i).selected = false
                                notifyItemChanged(i, Unit)
                            }
                            // Select clicked item
                            getItem(bindingAdapterPosition).selected = true
                            notifyItemChanged(bindingAdapterPosition, Unit)
                        }
                    }
                    if (parentOnClickCallback != null) {
                        // The callback fires after the selection update, even when a single-select
                        // tap changed nothing, and it gets the model now at the clicked position.
                        parentOnClickCallback?.invoke(getItem(bindingAdapterPosition))
                    }
                } else {
                    if (item.displayMessageWhenClicked != null) {
                        // For a non-clickable row, a toast appears only when the item sets a
                        // message; otherwise the click does nothing.
                        binding.parent.context.showToast(item.displayMessageWhenClicked.orDefault())
                    }
                }
            }
            // Forces pending data-binding updates to run now rather than on the next frame, so a
            // recycled row never shows stale values.
            binding.executePendingBindings()
        }
    }

}
