/*
 * Shows QuickAccessModel rows in a RecyclerView, each as either a loading placeholder or a card
 * with a title, an optional right icon, an edit icon and a selection border. submitList hands
 * lists to ListAdapter, and DiffCallback matches rows by id and compares them with equals, so only
 * changed rows are rebound. onBindViewHolder passes the item at each position to
 * QuickAccessViewHolder.bind, which sets every view on each call. Card clicks go to callback and
 * left-icon clicks go to menuCallback. Both callbacks are vars read at click time, so replacing
 * them takes effect without rebinding.
 */
package app.bridavex.taskeep.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemQuickAccessBinding
import app.bridavex.taskeep.model.QuickAccessModel

import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

class QuickAccessFilterAdapter(var menuCallback: ((view: View, item: QuickAccessModel) -> Unit)? = null, var callback: ((item: QuickAccessModel) -> Unit)? = null) : ListAdapter<QuickAccessModel, QuickAccessFilterAdapter.QuickAccessViewHolder>(
    DiffCallback()
) {

    // ViewHolder class
    inner class QuickAccessViewHolder(var binding: ItemQuickAccessBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: QuickAccessModel) {
           // Holders are recycled, so both branches must set the visibility of detailParent and
           // loadingDoneView; otherwise a reused row could show both views or neither.
           if (!item.showLoading) {
               binding.detailParent.visible()
               binding.loadingDoneView.gone()
               binding.titleText.text = item.title.orDefault()
               // A null rightIcon hides the view, so a recycled row never keeps the previous
               // item's image.
               if (item.rightIcon != null) {
                   binding.rightIcon.visible()
                   binding.rightIcon.setImageResource(item.rightIcon.orDefault())
               } else {
                   binding.rightIcon.gone()
               }
               if (item.isEditable) {
                   binding.leftIcon.visible()
               } else {
                   binding.leftIcon.gone()
               }
               // Both drawables use 8dp corners and the same ripple; the selected one also passes
               // true, the border_success color and 1.5dp.
               if (item.isSelected) {
                   binding.detailParent.background = customDrawable(
                       backgroundColor = ContextCompat.getColor(binding.parent.context, R.color.card_secondary),
                       8f.dp(),
                       8f.dp(),
                       8f.dp(),
                       8f.dp(),
                       true,
                       ContextCompat.getColor(binding.parent.context, R.color.border_success),
                       1.5f.dp(),
                       rippleColor = ContextCompat.getColor(binding.parent.context, R.color.ripple_primary)
                   )
               } else {
                   binding.detailParent.background = customDrawable(
                       backgroundColor = ContextCompat.getColor(binding.parent.context, R.color.card_secondary),
                       8f.dp(),
                       8f.dp(),
                       8f.dp(),
                       8f.dp(),
                       rippleColor = ContextCompat.getColor(binding.parent.context, R.color.ripple_primary)
                   )
               }

               // The item is looked up by bindingAdapterPosition at click time rather than
               // captured from bind, so the callback gets the current item after list changes. A
               // click on a row that is being removed (NO_POSITION) is ignored.
               binding.leftIcon.setOnClickListener {
                   if (menuCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                       menuCallback?.invoke(binding.leftIcon, getItem(bindingAdapterPosition))
                   }
               }

               binding.parent.setOnClickListener {
                   if (callback != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                       callback?.invoke(getItem(bindingAdapterPosition))
                   }
               }
           } else {
               // invisible rather than gone keeps the card's space, so the row keeps its height
               // while the loading view is shown.
               binding.detailParent.invisible()
               binding.loadingDoneView.visible()
           }

            // Applies pending data-binding changes now instead of on the next frame, so the row is
            // measured with its new content.
            binding.executePendingBindings()
        }
    }

    // Inflate the layout and return the ViewHolder instance
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAccessViewHolder {
        val binding = ItemQuickAccessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuickAccessViewHolder(binding)
    }

    // Bind data to the views in the ViewHolder
    override fun onBindViewHolder(holder: QuickAccessViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // DiffUtil Callback
    private class DiffCallback : DiffUtil.ItemCallback<QuickAccessModel>() {
        override fun areItemsTheSame(oldItem: QuickAccessModel, newItem: QuickAccessModel): Boolean {
            // For example, an item whose id is kept but whose title changes counts as the same
            // row, so it is updated in place rather than removed and inserted.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: QuickAccessModel, newItem: QuickAccessModel): Boolean {
            // Relies on QuickAccessModel's equals; any difference it detects, such as isSelected
            // or showLoading, triggers a rebind of that row.
            return newItem == oldItem
        }
    }
}
