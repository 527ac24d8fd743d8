/*
 * Shows paged ItemSelectorModel entries as rows of a two-line item component and lets the user
 * select them, either several at once or one at a time. The paging library supplies the items,
 * ItemDiffUtil matches them, and ItemSelectorViewHolder.bind draws each row from the model's
 * fields. Selection is kept in each model's selected flag, which the click listener changes in
 * place. The listener then redraws the affected rows through notifyItemChanged and passes the
 * clicked item to parentOnClickCallback.
 */
package ir.bridavex.standardcomponent.bottomsheet.itemselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.databinding.ItemItemSelectorBinding
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Both properties are read when a row is bound or clicked, so changing them affects rows only the
 * next time they are bound or clicked.
 */
class ItemSelectorWithPaginationAdapter(
    var isMultiSelectMode: Boolean = true,
    var parentOnClickCallback: ((ItemSelectorModel) -> Unit)? = null
) : PagingDataAdapter<ItemSelectorModel, ItemSelectorWithPaginationAdapter.ItemSelectorViewHolder>(ItemDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemSelectorViewHolder {
        val binding = ItemItemSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ItemSelectorViewHolder,
        position: Int
    ) {
        // A paged list can return null for a position whose page has not loaded. Such a holder is
        // left as it is.
        if (getItem(position)!=null) holder.bind(getItem(position)!!)
    }

    private class ItemDiffUtil : DiffUtil.ItemCallback<ItemSelectorModel>() {
        override fun areItemsTheSame(
            oldItem: ItemSelectorModel,
            newItem: ItemSelectorModel
        ): Boolean {
            // The title serves as the identity, so two different entries with the same title count
            // as the same row.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: ItemSelectorModel,
            newItem: ItemSelectorModel
        ): Boolean {
            // This uses the model's equals. Because clicks change selected on the same object, old
            // and new values may already match.
            return oldItem == newItem
        }
    }


    inner class ItemSelectorViewHolder(
        var binding: ItemItemSelectorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ItemSelectorModel) {

            if (!item.title.isEmptyOrNull())
                binding.itemTwoLineComponent.setItemTitle(item.title.orDefault(), true)
            else
                binding.itemTwoLineComponent.setItemTitle("", false)

            if (!item.desc.isEmptyOrNull())
                binding.itemTwoLineComponent.setItemDesc(item.desc.orDefault(), true)
            else
                binding.itemTwoLineComponent.setItemDesc("", false)

            binding.itemTwoLineComponent.showItemDivider(item.showDivider)
            binding.itemTwoLineComponent.selectItem(item.selected)

            // In multi-select mode the right icon shows the selection state, and the item's own
            // rightIcon and rightIconColor are ignored. For example, a selected item gets the
            // filled check in the success colour.
            if (isMultiSelectMode) {
                if (item.selected) {
                    binding.itemTwoLineComponent.setItemRightIcon(
                        R.drawable.circlecheckfilled_16,
                        ContextCompat.getColor(binding.itemTwoLineComponent.context, R.color.icon_success),
                        true
                    )
                } else {
                    binding.itemTwoLineComponent.setItemRightIcon(
                        R.drawable.circle_16,
                        ContextCompat.getColor(binding.itemTwoLineComponent.context, R.color.icon_tertiary),
                        true
                    )
                }

            } else {
                if (item.rightIcon != null)
                    binding.itemTwoLineComponent.setItemRightIcon(item.rightIcon.orDefault(), item.rightIconColor, true)
                else
                    binding.itemTwoLineComponent.setItemRightIcon(0, null, false)
            }

            if (item.leftIcon != null)
                binding.itemTwoLineComponent.setItemLeftIcon(item.leftIcon.orDefault(), item.leftIconColor, true)
            else
                binding.itemTwoLineComponent.setItemLeftIcon(0, null, false)

            // Danger mode runs after the normal icon logic, so it overrides it. In multi-select
            // mode it even replaces the check or circle with rightIcon.orDefault() in the danger
            // colour.
            if (item.isDangerMode) {
                binding.itemTwoLineComponent.setItemLeftIcon(
                    item.leftIcon.orDefault(), ContextCompat.getColor(binding.itemTwoLineComponent.context, R.color.icon_danger), true
                )
                binding.itemTwoLineComponent.setItemRightIcon(
                    item.rightIcon.orDefault(), ContextCompat.getColor(binding.itemTwoLineComponent.context, R.color.icon_danger), true
                )
                binding.itemTwoLineComponent.titleText?.setTextColor(
                    ContextCompat.getColor(binding.itemTwoLineComponent.context, R.color.text_danger)
                )
            }

            binding.itemTwoLineComponent.setOnClickListener {

                if (isMultiSelectMode) {
                    item.selected = !item.selected
                    // The Unit payload marks this as a partial change, and the row is bound again
                    // from the changed flag.
                    notifyItemChanged(bindingAdapterPosition, Unit)
                } else {
                    // single-select: clear every other selection before selecting this item
                    if (!item.selected) {
                        // Every position is notified, not only the one that was selected, and the
                        // loop asks for each loaded item in turn.
                        for (i in 0 until itemCount) {
                            getItem(i)?.selected = false
                            notifyItemChanged(i, Unit)
                        }

                        // This item was already reset to false in the loop above, so it must be
                        // set to true afterwards.
                        item.selected = true
                        notifyItemChanged(bindingAdapterPosition, Unit)
                    }
                }

                // The callback also runs in single-select mode when the clicked item was already
                // selected and nothing changed.
                if (parentOnClickCallback != null)
                    // The item is read again by position, because the row may have been rebound; a
                    // click on a row that is being removed (NO_POSITION) is ignored.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null)
                        parentOnClickCallback?.invoke(
                            getItem(bindingAdapterPosition)!!
                        )
            }
            // Applies the data-binding updates at once, so the row is drawn correctly before it is
            // laid out.
            binding.executePendingBindings()
        }
    }
}
