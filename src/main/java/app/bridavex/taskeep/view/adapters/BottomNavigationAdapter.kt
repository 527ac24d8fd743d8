/*
 * Shows bottom navigation entries in a RecyclerView list and diffs updates by item id. Each row
 * sets the entry's title, icon and selected state, and tints the entry red when it is marked
 * dangerous. Clicking an entry marked coming soon shows a snackbar. Clicking any other entry calls
 * the entry's callback with the item now at that row.
 */
package app.bridavex.taskeep.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemBottomNavigationItemBinding
import app.bridavex.taskeep.model.BottomNavigationItemModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible

class BottomNavigationAdapter :
    ListAdapter<BottomNavigationItemModel, BottomNavigationAdapter.BottomNavigationViewHolder>(
        DiffUtilCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BottomNavigationViewHolder {
        val binding =
            ItemBottomNavigationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BottomNavigationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BottomNavigationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Declared inner so click handling can call the adapter's getItem.
     */
    inner class BottomNavigationViewHolder(var binding: ItemBottomNavigationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BottomNavigationItemModel) {
            binding.itemComponent.setItemTitle(item.title)
            binding.itemComponent.setItemIcon(item.icon)
            binding.itemComponent.setItemSelected(item.selected)
            if (item.isDangerColor) {
                binding.itemComponent.mainIcon?.setColorFilter(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.icon_danger
                    )
                )
                binding.itemComponent.titleText?.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.icon_danger
                    )
                )
            }
            if (item.isComingSoon) binding.comingSoonText.visible() else binding.comingSoonText.gone()
            binding.itemComponent.setOnClickListener {
                if (item.isComingSoon) {
                    showSnackBarComponent(
                        binding.parent,
                        binding.parent.context.getString(R.string.str_this_feature_will_be_enable_soon)
                    )
                } else if (bindingAdapterPosition != RecyclerView.NO_POSITION) item.callback.invoke(getItem(bindingAdapterPosition))
            }
            // Applies the binding changes now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Rows with the same id count as the same entry. Any other difference in the model's equality
     * triggers a rebind.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<BottomNavigationItemModel>() {
        override fun areItemsTheSame(
            oldItem: BottomNavigationItemModel,
            newItem: BottomNavigationItemModel,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BottomNavigationItemModel,
            newItem: BottomNavigationItemModel,
        ): Boolean {
            return oldItem == newItem
        }
    }

}
