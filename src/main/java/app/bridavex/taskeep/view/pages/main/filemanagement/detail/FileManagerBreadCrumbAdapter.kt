/*
 * Shows a list of BreadCrumbModel entries and reports taps on them through callback. Lists
 * submitted to the ListAdapter are diffed by id for identity and by equality for content, so only
 * rows whose item changed are rebound. Each bind sets the title, the optional right icon and the
 * selected or unselected colors. It also hides the left icon on the final row.
 */
package app.bridavex.taskeep.view.pages.main.filemanagement.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemFileManagementBreadDrumbBinding
import app.bridavex.taskeep.model.BreadCrumbModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible

/**
 * callback is a mutable property that the click listener reads on each tap, so assigning it after
 * rows are bound still takes effect without rebinding.
 */
class FileManagerBreadCrumbAdapter(var callback: ((BreadCrumbModel) -> Unit)? = null) :
    ListAdapter<BreadCrumbModel, FileManagerBreadCrumbAdapter.FileManagerBreadCrumbViewHolder>(
        DiffCallback()
    ) {

    private class DiffCallback : DiffUtil.ItemCallback<BreadCrumbModel>() {
        /**
         * Identity is the id alone: a crumb whose title or selection changed but whose id is the
         * same is treated as the same row, and areContentsTheSame then decides whether it is
         * rebound.
         */
        override fun areItemsTheSame(
            oldItem: BreadCrumbModel,
            newItem: BreadCrumbModel
        ): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: BreadCrumbModel,
            newItem: BreadCrumbModel
        ): Boolean {
            // Relies on BreadCrumbModel's equals, so a row is rebound only for differences that
            // equals detects.
            return newItem == oldItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FileManagerBreadCrumbViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; passing parent
        // still lets the root get proper layout params.
        val binding: ItemFileManagementBreadDrumbBinding =
            ItemFileManagementBreadDrumbBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return FileManagerBreadCrumbViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FileManagerBreadCrumbViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class FileManagerBreadCrumbViewHolder(var binding: ItemFileManagementBreadDrumbBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BreadCrumbModel) {
            binding.titleText.text = item.title.orDefault()
            // Visibility is set explicitly in both branches so a recycled holder does not keep the
            // previous crumb's icon state.
            if (item.icon != null) {
                binding.rightIcon.visible()
                binding.rightIcon.setImageResource(item.icon.orDefault())
            } else binding.rightIcon.gone()
            if (item.showIconOnly.orFalse()) binding.titleText.gone()
            else binding.titleText.visible()
            // Selected crumbs use primary text and icon colors, all others secondary text and
            // tertiary icon colors, resolved from the row's context on each bind.
            if (item.selected.orFalse()) {
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_primary
                    )
                )
                binding.rightIcon.setColorFilter(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.icon_primary
                    )
                )
            } else {
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_secondary
                    )
                )
                binding.rightIcon.setColorFilter(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.icon_tertiary
                    )
                )
            }
            // Only the last crumb hides the left icon, e.g. with 3 crumbs only position 2 does;
            // this is evaluated at bind time only.
            if (bindingAdapterPosition == itemCount - 1) binding.leftIcon.gone()
            else binding.leftIcon.visible()
            binding.parent.setOnClickListener {
                // The position is read at click time, not captured at bind, so the callback gets
                // the item currently at this holder's position; a row being removed (NO_POSITION)
                // is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) callback?.invoke(getItem(position))
            }
            // Applies the pending data-binding changes right away so the row is measured with the
            // current values.
            binding.executePendingBindings()
        }
    }
}
