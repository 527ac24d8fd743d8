/*
 * Shows the work groups the user is invited to as RecyclerView rows, each with an avatar, a name,
 * a project-count line, and reject and accept buttons. Submitted lists are diffed by id and
 * equality, each row is filled in bind, and a button tap passes the row's current item to the
 * matching constructor callback.
 */
package app.bridavex.taskeep.view.pages.organization.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemInvitedOrganizationBinding
import app.bridavex.taskeep.model.WorkGroupModel

import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Both callbacks are optional. If one is left null, its button still takes taps but reports
 * nothing, and accept still switches to loading.
 */
class InvitedOrganizationAdapter(
    val rejectCallback: ((WorkGroupModel) -> Unit)? = null,
    val acceptCallback: ((WorkGroupModel) -> Unit)? = null,
) :
    ListAdapter<WorkGroupModel, InvitedOrganizationAdapter.InvitedOrganizationViewHolder>(DiffCallback()) {

    private class DiffCallback : DiffUtil.ItemCallback<WorkGroupModel>() {
        override fun areItemsTheSame(oldItem: WorkGroupModel, newItem: WorkGroupModel): Boolean {
            return newItem.id == oldItem.id
        }

        /**
         * Equality decides whether a row is rebound, and only a rebind clears the accept loading
         * state. An item equal to the old one therefore leaves that state in place.
         */
        override fun areContentsTheSame(oldItem: WorkGroupModel, newItem: WorkGroupModel): Boolean {
            return newItem == oldItem
        }
    }

    /**
     * Inner, so the click listeners can read the adapter's current list through getItem and reach
     * the callbacks.
     */
    inner class InvitedOrganizationViewHolder(var binding: ItemInvitedOrganizationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WorkGroupModel) {
            // The avatar is loaded on every bind; with no URL it is cleared, so a recycled row does
            // not keep the previous work group's image.
            binding.avatarComponent.loadItemImage(item.profileImageUrl.orDefault())
            binding.titleText.text = item.name.orDefault()
            // A count at or below zero shows the no-project text. Otherwise each literal %s in the
            // template is replaced, so a count of 3 puts 3 there.
            if (item.projectCount.orDefault() <= 0) {
                binding.descText.text =
                    binding.parent.context.getString(R.string.str_without_project)
            } else {
                binding.descText.text = binding.parent.context.getString(R.string.str_project_template)
                    .replace("%s", item.projectCount.orDefault().toString())
            }
            binding.rejectButton.setOnClickListener {
                // The item is read at tap time, so a row moved by a later diff reports its current
                // item. During removal the position is NO_POSITION (-1), getItem would fail, and
                // the tap is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                rejectCallback?.invoke(getItem(bindingAdapterPosition))
            }
            // The accept button shows loading before the callback runs; only a new bind turns it
            // off again.
            binding.acceptButton.showButtonLoading(false)
            binding.acceptButton.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                binding.acceptButton.showButtonLoading(true)
                acceptCallback?.invoke(getItem(bindingAdapterPosition))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InvitedOrganizationViewHolder {
        val binding =
            ItemInvitedOrganizationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvitedOrganizationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvitedOrganizationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


}
