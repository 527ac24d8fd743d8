/*
 * Lists the user's work groups as tappable RecyclerView rows showing a building placeholder, an
 * avatar, the name and a project count. Lists are diffed by id for identity and by equality for
 * content, each row is filled in bind, and a tap passes the row's current item to the replaceable
 * callback.
 */
package app.bridavex.taskeep.view.pages.organization.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemOrganizationBinding
import app.bridavex.taskeep.model.WorkGroupModel

import ir.bridavex.standardcomponent.utils.orDefault

/**
 * A var, so it can be set or swapped after the adapter is attached. Clicks read its value when
 * they happen.
 */
class OrganizationAdapter(
    var callback: ((WorkGroupModel) -> Unit)? = null,
) : ListAdapter<WorkGroupModel, OrganizationAdapter.OrganizationViewHolder>(DiffUtilCallback()) {

    private class DiffUtilCallback : DiffUtil.ItemCallback<WorkGroupModel>() {
        override fun areItemsTheSame(oldItem: WorkGroupModel, newItem: WorkGroupModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WorkGroupModel, newItem: WorkGroupModel): Boolean {
            return oldItem == newItem
        }
    }

    inner class OrganizationViewHolder(var binding: ItemOrganizationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WorkGroupModel) {
            // When avatar is null, the placeholder and image steps are skipped.
            binding.detailParent.avatar?.placeholderIcon?.setImageResource(R.drawable.building_24)
            binding.detailParent.setItemTitle(item.name)
            // Zero or less shows the no-project text. Otherwise every literal %s becomes the
            // count, for example 12.
            if (item.projectCount.orDefault() <= 0) {
                binding.detailParent.setItemDesc(binding.parent.context.getString(R.string.str_without_project))
            } else {
                binding.detailParent.setItemDesc(
                    binding.detailParent.context.getString(R.string.str_project_template)
                        .replace("%s", item.projectCount.orDefault().toString())
                )
            }
            // The avatar is loaded on every bind; with no URL it is cleared, so a recycled row does
            // not keep the previous work group's image.
            binding.detailParent.avatar?.loadItemImage(item.profileImageUrl.orDefault())
            binding.detailParent.setOnClickListener {
                // The position is taken at tap time, so a shifted row reports its current item.
                // Taps during removal (NO_POSITION) or with no callback do nothing.
                val position = bindingAdapterPosition
                if (callback != null && position != RecyclerView.NO_POSITION) {
                    callback?.invoke(getItem(position))
                }
            }
            // Flushes pending data-binding work now, so the row shows this item's values before
            // RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrganizationAdapter.OrganizationViewHolder {
        val binding =
            ItemOrganizationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrganizationViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: OrganizationAdapter.OrganizationViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }
}
