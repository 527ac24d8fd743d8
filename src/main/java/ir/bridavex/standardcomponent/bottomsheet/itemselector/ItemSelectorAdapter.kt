/*
 * Adapts a list of ItemSelectorModel rows for a RecyclerView and binds each one to a two-line row
 * component. Clicks work in one of three ways: single-select, multi-select, or multi-select with a
 * leading select-all row. Selection state lives in the models themselves. A click changes
 * `selected` in place on items of the current list, then calls notifyItemChanged so the affected
 * rows rebind and redraw. No new list is submitted for this. After any click, the optional parent
 * callback receives the clicked row's model.
 */
package ir.bridavex.standardcomponent.bottomsheet.itemselector

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.databinding.ItemItemSelectorBinding
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * All three settings are vars. The icon choice reads them when a row is bound, and the click logic
 * reads them when a row is clicked, so changing them affects only rows bound or clicked
 * afterwards.
 */
class ItemSelectorAdapter(
    var isMultiSelectMode: Boolean = true,
    var selectAllIfFirstItemSelected: Boolean = false,
    var parentOnClickCallback: ((ItemSelectorModel) -> Unit)? = null
) : ListAdapter<ItemSelectorModel, ItemSelectorAdapter.ItemSelectorViewHolder>(ItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectorViewHolder {
        val binding = ItemItemSelectorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemSelectorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class ItemDiffUtil : DiffUtil.ItemCallback<ItemSelectorModel>() {

        /**
         * DiffUtil treats rows as the same item when their titles match, so two rows with equal
         * titles share one identity.
         */
        override fun areItemsTheSame(oldItem: ItemSelectorModel, newItem: ItemSelectorModel): Boolean {
            return oldItem.title == newItem.title
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ItemSelectorModel,
            newItem: ItemSelectorModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * An inner class, so bind and the click listener can read the adapter's flags, getItem and
     * itemCount directly.
     */
    inner class ItemSelectorViewHolder(var binding: ItemItemSelectorBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ItemSelectorModel) {
            // The true flag is passed only when there is text. Otherwise an empty string and false
            // are passed, so a recycled row never keeps the previous item's title or description.
            if (!item.title.isEmptyOrNull()) {
                binding.itemTwoLineComponent.setItemTitle(item.title.orDefault(), true)
            } else {
                binding.itemTwoLineComponent.setItemTitle("", false)
            }
            if (!item.desc.isEmptyOrNull()) {
                binding.itemTwoLineComponent.setItemDesc(item.desc.orDefault(), true)
            } else {
                binding.itemTwoLineComponent.setItemDesc("", false)
            }
            binding.itemTwoLineComponent.showItemDivider(item.showDivider)
            binding.itemTwoLineComponent.selectItem(item.selected)


            // In multi-select mode, the right icon always shows selection and ignores
            // item.rightIcon. A selected row gets a filled check in the success color, and any
            // other row gets an empty circle in the tertiary color.
            if (isMultiSelectMode) {
                if (item.selected) {
                    Log.d("ThisSectionTrue", "ThisSectionTrue")
                    binding.itemTwoLineComponent.setItemRightIcon(
                        R.drawable.circlecheckfilled_16,
                        ContextCompat.getColor(
                            binding.itemTwoLineComponent.context,
                            R.color.icon_success
                        ),
                        true
                    )
                } else {
                    Log.d("ThisSectionTrue", "ThisSectionTrue2")
                    binding.itemTwoLineComponent.setItemRightIcon(
                        R.drawable.circle_16,
                        ContextCompat.getColor(
                            binding.itemTwoLineComponent.context,
                            R.color.icon_tertiary
                        ),
                        true
                    )
                }
            } else {
                // In single-select mode, the row shows its own right icon and color. With no icon,
                // the row passes 0, null and false so a recycled row loses its old icon.
                if (item.rightIcon != null) {
                    binding.itemTwoLineComponent.setItemRightIcon(
                        item.rightIcon.orDefault(),
                        item.rightIconColor,
                        true
                    )
                } else {
                    binding.itemTwoLineComponent.setItemRightIcon(0, null, false)
                }
            }
            if(item.leftIcon != null){
                binding.itemTwoLineComponent.setItemLeftIcon(
                    item.leftIcon.orDefault(),
                    item.leftIconColor,
                    true
                )
            }else{
                binding.itemTwoLineComponent.setItemLeftIcon(0, null, false)
            }
            // Danger mode runs after the normal icon setup and overrides it. It recolors the left
            // icon and the title with danger colors. It recolors the right icon only in
            // single-select mode, so the multi-select indicator keeps its success or tertiary
            // color.
            if(item.isDangerMode){
                if(item.leftIcon != null){
                    binding.itemTwoLineComponent.setItemLeftIcon(item.leftIcon.orDefault(),
                        ContextCompat.getColor(
                            binding.itemTwoLineComponent.context,
                            R.color.icon_danger
                        ),
                        true)
                }else{
                    binding.itemTwoLineComponent.setItemLeftIcon(0, null, false)
                }
                if (!isMultiSelectMode){
                    if(item.rightIcon != null){
                        binding.itemTwoLineComponent.setItemRightIcon(item.rightIcon.orDefault(),
                            ContextCompat.getColor(
                                binding.itemTwoLineComponent.context,
                                R.color.icon_danger
                            ),
                            true)
                    }
                }
                binding.itemTwoLineComponent.titleText?.setTextColor(
                    ContextCompat.getColor(binding.itemTwoLineComponent.context, R.color.text_danger)
                )
            }

            // The listener is replaced on every bind and captures this bind's item, so clicks
            // always act on the model last bound to this row.
            binding.itemTwoLineComponent.setOnClickListener {
                // A click on a row that is being removed (NO_POSITION) is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (isMultiSelectMode) {
                    // In select-all mode, position 0 is the header row that stands for every other
                    // row.
                    if (selectAllIfFirstItemSelected) {
                        if (bindingAdapterPosition != 0) {
                            // Another Item Clicked
                            item.selected = !item.selected
                            // Check whether all other items are selected
                            var allSelected = true
                            // Checks rows 1 to the end. For example, with rows 0–3 where rows 1
                            // and 3 are already selected, clicking row 2 makes allSelected true,
                            // and row 0 becomes selected too. Deselecting any row clears row 0.
                            for (x in 1 until itemCount) {
                                if (!getItem(x).selected) {
                                    allSelected = false
                                    break
                                }
                            }
                            // Title item follows whether all other items are selected
                            getItem(0).selected = allSelected
                            // The Unit payload still leads to a full bind, because the default
                            // payload overload of onBindViewHolder calls the two-argument one.
                            notifyItemChanged(0, Unit)
                            notifyItemChanged(bindingAdapterPosition, Unit)
                        } else {
                            // Title Clicked
                            if (getItem(0).selected) {
                                // Pak Kardn Hame Item ha
                                for (x in 0 until itemCount) {
                                    getItem(x).selected = false
                                    notifyItemChanged(x, Unit)
                                }
                            } else {
                                // Select Kardan Hame Item ha
                                for (x in 0 until itemCount) {
                                    getItem(x).selected = true
                                    notifyItemChanged(x, Unit)
                                }
                            }
                        }
                    } else {
                        item.selected = !item.selected
                        notifyItemChanged(bindingAdapterPosition, Unit)
                    }
                } else {
                    // In single-select mode, clicking the row that is already selected changes
                    // nothing, but the callback below still fires. Otherwise every row is cleared
                    // and notified, and then the clicked row is selected and notified a second
                    // time.
                    if (!getItem(bindingAdapterPosition).selected) {
                        // Another Item Clicked
                        //  -> Deselect all items
                        for (x in 0 until itemCount) {
                            getItem(x).selected = false
                            notifyItemChanged(x, Unit)
                        }
                        //  -> Select Item
                        getItem(bindingAdapterPosition).selected = true
                        notifyItemChanged(bindingAdapterPosition, Unit)
                    }
                }
                // The callback runs after the selection update, so the model it receives already
                // carries the new selected value.
                if (parentOnClickCallback != null) {
                    parentOnClickCallback?.let {
                        it.invoke(getItem(bindingAdapterPosition))
                    }
                }
            }
            // Applies pending data-binding changes right away, so the row shows this bind's values
            // before it is drawn.
            binding.executePendingBindings()
        }
    }
}
