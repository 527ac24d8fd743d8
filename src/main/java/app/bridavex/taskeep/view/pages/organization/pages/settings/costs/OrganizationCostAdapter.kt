/*
 * Shows organization costs in a RecyclerView, with list updates diffed by ListAdapter through
 * DiffCallback. Each row shows the title, the grouped amount and a default badge. Tapping the menu
 * icon passes the row's current CostModel and the icon view to the optional menuCallback.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemOrganizationCostBinding
import app.bridavex.taskeep.model.CostModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.separateEachThreeNumber
import ir.bridavex.standardcomponent.utils.visible

class OrganizationCostAdapter(val menuCallback: ((CostModel, View) -> Unit)? = null) :
    ListAdapter<CostModel, OrganizationCostAdapter.OrganizationCostViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationCostViewHolder {
        return OrganizationCostViewHolder(
            ItemOrganizationCostBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: OrganizationCostViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    /**
     * Holders are recycled across items, so every bind must reset all view state, including badge
     * visibility and the click listener.
     */
    inner class OrganizationCostViewHolder(var binding: ItemOrganizationCostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: CostModel) {

            binding.titleText.text = "${item.title}"
            // A null amount is replaced through orDefault before separateEachThreeNumber groups
            // its digits.
            binding.descText.text = "${item.amount.orDefault().separateEachThreeNumber()}"

            // Both branches are needed because a recycled row may still show the badge from an
            // earlier default item.
            if (item.isDefault.orDefault())
                binding.defaultTag.visible()
            else
                binding.defaultTag.gone()

            binding.menuIcon.setOnClickListener {
                // Position is read at click time rather than captured at bind, so the callback
                // gets the item now in that slot; NO_POSITION means the holder was removed or its
                // layout is pending.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    menuCallback?.invoke(getItem(position), binding.menuIcon)
                }
            }

            // Applies pending data-binding changes immediately so the row is complete before it is
            // measured and drawn.
            binding.executePendingBindings()
        }

    }


    class DiffCallback : DiffUtil.ItemCallback<CostModel>() {
        override fun areItemsTheSame(oldItem: CostModel, newItem: CostModel): Boolean {
            // Identity is by id, so an edited cost that keeps its id is treated as a change rather
            // than a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CostModel, newItem: CostModel): Boolean {
            // Relies on CostModel's equals; any differing compared field causes that row to be
            // rebound.
            return oldItem == newItem
        }
    }
}
