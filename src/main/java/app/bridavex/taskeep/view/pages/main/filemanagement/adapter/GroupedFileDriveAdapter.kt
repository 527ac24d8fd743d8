/*
 * Shows file drives in groups that can be opened and closed. Each GroupedFileDriveModel row has a
 * sticky header with a title, an item count and a chevron, plus a nested RecyclerView driven by
 * its own FileDriverAdapter. Drive clicks in any nested list are passed on to this adapter's
 * callback. Tapping a header flips the group's expanded flag on the model and animates the nested
 * list open or shut, with a matching icon rotation.
 */
package app.bridavex.taskeep.view.pages.main.filemanagement.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemGroupedFileDriverBinding
import app.bridavex.taskeep.model.FileDriverModel
import app.bridavex.taskeep.model.GroupedFileDriveModel
import ir.bridavex.standardcomponent.utils.collapse
import ir.bridavex.standardcomponent.utils.expand
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.rotate

class GroupedFileDriveAdapter(
    var callback: ((FileDriverModel) -> Unit)? = null
) : ListAdapter<GroupedFileDriveModel, GroupedFileDriveAdapter.GroupedFileDriveViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedFileDriveViewHolder {
        val binding = ItemGroupedFileDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupedFileDriveViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupedFileDriveViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class DiffCallback : DiffUtil.ItemCallback<GroupedFileDriveModel>() {
        override fun areItemsTheSame(oldItem: GroupedFileDriveModel, newItem: GroupedFileDriveModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: GroupedFileDriveModel, newItem: GroupedFileDriveModel): Boolean {
            return newItem == oldItem
        }
    }


    inner class GroupedFileDriveViewHolder(var binding: ItemGroupedFileDriverBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GroupedFileDriveModel) {
            binding.stickyHeader.setupItemTitle(item.title.orDefault())
            // The count tag appears only for groups with two or more drives, and the count
            // replaces "%s" in the template.
            if (item.drivesList.size <= 1) {
                binding.stickyHeader.setupItemTag(null, false)
            } else {
                binding.stickyHeader.setupItemTag(
                    binding.parent.context.getString(R.string.str_items_count_template)
                        .replace("%s", item.drivesList.size.toString()),
                    true
                )
            }

            // At bind, only the chevron drawable follows expanded. Whether the nested list is
            // shown or hidden, and the icon's rotation, are changed only by the header click
            // handler.
            if (item.expanded.orDefault()) {
                binding.stickyHeader.setupLeftIcon(R.drawable.chevronup_16, true)
            } else {
                binding.stickyHeader.setupLeftIcon(R.drawable.chevrondown_16, true)
            }

            // A new inner adapter is built on every bind. Its lambda reads this adapter's callback
            // at click time, so a callback set later is still used.
            val itemAdapter = FileDriverAdapter() {
                if (callback != null) {
                    callback?.invoke(it)
                }
            }
            binding.fileDrivesRV.apply {
                adapter = itemAdapter
                layoutManager = LinearLayoutManager(binding.parent.context)
                // With nested scrolling off, the drives scroll with the outer list instead of the
                // inner list scrolling on its own.
                isNestedScrollingEnabled = false
            }
            itemAdapter.submitList(item.drivesList)

            binding.stickyHeader.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The flag is flipped on the model object held in the current list, not through
                // submitList. No diff is run, and later binds of this row read the new state.
                getItem(position).expanded =
                    !getItem(position).expanded.orDefault()
                // Expanding rotates the icon back to 0 and collapsing turns it to 180. Each
                // rotation is passed 250 as its duration, the same value as the list animation.
                if (getItem(position).expanded.orDefault()) {
                    binding.fileDrivesRV.expand(250)
                    binding.stickyHeader.leftIcon?.apply {
                        rotate(0f, 250)
                    }

                } else {
                    binding.fileDrivesRV.collapse(250)
                    binding.stickyHeader.leftIcon?.apply {
                        rotate(180f, 250)
                    }
                }
            }


            binding.executePendingBindings()
        }
    }
}
