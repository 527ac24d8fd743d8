/*
 * Shows task groups, each as a header row above a nested list of its sub-tasks, and lets a tap on
 * the header open or close that nested list. The outer ListAdapter diffs groups by id and by
 * equality, then onBindViewHolder passes each group to the holder's bind. bind fills the header,
 * builds a sub-task adapter that forwards taps to callback, and wires the header click. The
 * expanded flag is kept on the group object in the current list.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemGroupedSubTaskBinding
import app.bridavex.taskeep.model.GroupedTaskModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.pages.main.tasks.adapters.SubTaskMinimalAdapter

import ir.bridavex.standardcomponent.utils.collapse
import ir.bridavex.standardcomponent.utils.expand
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.rotate
import ir.bridavex.standardcomponent.utils.visibleOrGone

/**
 * callback is a var read at tap time, so it can be set or replaced after construction; while it is
 * null, sub-task taps do nothing.
 */
class GroupedSubTaskAdapter(var callback: ((TaskModel) -> Unit)? = null) :
    ListAdapter<GroupedTaskModel, GroupedSubTaskAdapter.GroupedTaskViewHolder>(DiffUtilCallback()) {


    inner class GroupedTaskViewHolder(var binding: ItemGroupedSubTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupedTaskModel) {

            binding.stickyHeader.visibleOrGone(item.showStickyHeader.orFalse())
            binding.stickyHeader.setupItemTitle(item.title.orDefault())
            binding.stickyHeader.setupItemAvatar(
                item.avatarImageUrl.orDefault(),
                item.avatarPlaceHolderIcon.orDefault(),
                item.showAvatar.orFalse()
            )
            binding.stickyHeader.setupItemTag(item.tagTitle.orDefault(), item.showTag.orFalse())
            // The starting chevron comes from the stored flag; later header clicks turn the icon
            // by rotation rather than swapping the drawable.
            if (item.expanded.orTrue())
                binding.stickyHeader.setupLeftIcon(R.drawable.chevronup_16, true)
            else
                binding.stickyHeader.setupLeftIcon(R.drawable.chevrondown_16, true)
            // A new inner adapter is created on every bind, so sub-task taps always reach the
            // current callback.
            SubTaskMinimalAdapter { _, task ->
                callback?.invoke(task)
            }.let { adapter ->
                binding.subTasksRV.adapter = adapter
                binding.subTasksRV.layoutManager =
                    LinearLayoutManager(binding.subTasksRV.context)
                // Nested scrolling is turned off so the inner list does not take part in the outer
                // list's scrolling.
                binding.subTasksRV.isNestedScrollingEnabled = false
                // The group's sub-tasks go to the paging list once it is attached to the page.
                binding.subTasksRV.doOnAttach { list -> list.findViewTreeLifecycleOwner()?.let { adapter.submitData(it.lifecycle, PagingData.from(item.tasksList.orEmpty())) } }
            }

            // Toggle the group's expanded state and animate the list and chevron
            binding.stickyHeader.setOnClickListener {
                // During removal or layout the holder can have no adapter position, and getItem
                // would then get an invalid index, so the click is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The flag is written onto the group object held by the current list, so a later
                // rebind of that same object reads the new state.
                getItem(bindingAdapterPosition).expanded =
                    !getItem(bindingAdapterPosition).expanded.orTrue()
                // Example: a flag that was true becomes false after the tap, so the list collapses
                // and the chevron rotates to 180.
                if (getItem(bindingAdapterPosition).expanded.orTrue()) {
                    binding.subTasksRV.expand(250)
                    binding.stickyHeader.leftIcon?.rotate(0f, 250L)
                } else {
                    binding.subTasksRV.collapse(250)
                    binding.stickyHeader.leftIcon?.rotate(180f, 250L)
                }
            }

            // Applies pending data-binding work right away rather than on a later frame.
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedTaskViewHolder {
        return GroupedTaskViewHolder(
            ItemGroupedSubTaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GroupedTaskViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<GroupedTaskModel>() {

        override fun areItemsTheSame(
            oldItem: GroupedTaskModel,
            newItem: GroupedTaskModel
        ): Boolean {
            // Groups with equal ids count as the same row, so DiffUtil can detect moves and
            // changes for them.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: GroupedTaskModel,
            newItem: GroupedTaskModel
        ): Boolean {
            // Any difference found by equals rebinds the row, which builds a new inner adapter for
            // it.
            return newItem == oldItem
        }
    }
}
