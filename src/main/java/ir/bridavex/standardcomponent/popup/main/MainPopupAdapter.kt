/*
 * Shows a list of MainPopupModel rows in a RecyclerView through ListAdapter, which diffs each
 * submitted list against the previous one using DiffUtilCallback. onCreateViewHolder inflates a
 * row binding, and onBindViewHolder hands the item at that position to the holder's bind. Each row
 * is either a header showing only its header text or a detail row with title, optional icon,
 * badge, left icon and a tap callback.
 */
package ir.bridavex.standardcomponent.popup.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.databinding.ItemMainPopupBinding
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

class MainPopupAdapter : ListAdapter<MainPopupModel, MainPopupAdapter.MainPopupViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainPopupViewHolder {
        val binding =
            ItemMainPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainPopupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainPopupViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<MainPopupModel>() {
        override fun areItemsTheSame(oldItem: MainPopupModel, newItem: MainPopupModel): Boolean {
            // Rows are matched by title alone, so two rows with the same title share an identity,
            // and a changed title appears as a removal plus an insertion rather than an update.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: MainPopupModel, newItem: MainPopupModel): Boolean {
            // Whether a matched row is rebound depends on MainPopupModel's equals.
            return oldItem == newItem
        }

    }

     inner class MainPopupViewHolder constructor(var binding: ItemMainPopupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MainPopupModel) {
            item.apply {
                // Both branches set the visibility of both parents because a recycled holder may
                // still show the layout of the other row type.
                if (showHeader) {
                    binding.headerParent.visible()
                    binding.detailParent.gone()

                    binding.headerText.text = headerTitle.orDefault()
                } else {
                    binding.headerParent.gone()
                    binding.detailParent.visible()

                    // Colors are set in both branches so that a recycled view does not keep the
                    // danger colors of an earlier item.
                    if (dangerMode) {
                        binding.titleText.setTextColor(getColor(binding.titleText.context, R.color.text_danger))
                        binding.iconImage.setColorFilter(getColor(binding.titleText.context, R.color.icon_danger))
                    } else {
                        binding.titleText.setTextColor(getColor(binding.titleText.context, R.color.text_primary))
                        binding.iconImage.setColorFilter(getColor(binding.titleText.context, R.color.icon_tertiary))
                    }

                    binding.titleText.text = title.orDefault()
                    // A null icon hides the image view, while a non-null one is shown with that
                    // resource.
                    icon?.let {
                        binding.iconImage.visible()
                        binding.iconImage.setImageResource(it.orDefault())
                    } ?: binding.iconImage.gone()

                    binding.badgeView.visibleOrGone(showBadge)

                    binding.leftIcon.visibleOrGone(showLeftIcon)
                    // Without a leftIcon, the chevron drawable is set, even when showLeftIcon has
                    // hidden the view.
                    if (leftIcon!= null) {
                        binding.leftIcon.setImageResource(leftIcon!!)
                    } else {
                        binding.leftIcon.setImageResource(R.drawable.chevronleft_16)
                    }

                    // A tap anywhere on the detail row runs the callback; if the callback is null,
                    // the tap does nothing.
                    binding.detailParent.setOnClickListener {
                        callback?.invoke()
                    }
                }
            }
            // Runs pending data-binding updates now rather than on the next frame, so the row has
            // its content before it is measured.
            binding.executePendingBindings()
        }
    }
}
