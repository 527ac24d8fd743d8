/*
 * Shows a list of task groups, each as a sticky header above a nested, paged list of that group's
 * tasks. onBindViewHolder passes the group at a position to GroupedTaskViewHolder.bind. bind fills
 * the header, builds a fresh TaskAdapter for the nested list and wires the header click. Task taps
 * in the nested list are forwarded to this adapter's subTaskCallback and callback. The expanded
 * flag is stored on the GroupedTaskModel itself: bind reads it to pick the chevron, and the header
 * click flips it and animates.
 */
package app.bridavex.taskeep.view.pages.main.tasks.adapters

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
import app.bridavex.taskeep.databinding.ItemGroupedTaskBinding
import app.bridavex.taskeep.model.GroupedTaskModel
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.collapse
import ir.bridavex.standardcomponent.utils.expand
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.rotate
import ir.bridavex.standardcomponent.utils.visibleOrGone

class GroupedTaskAdapter(
    val calendarType: CalendarType,
    var subTaskCallback: ((item: TaskModel) -> Unit)? = null,
    var callback: ((item: TaskModel) -> Unit)? = null,
) : ListAdapter<GroupedTaskModel, GroupedTaskAdapter.GroupedTaskViewHolder>(DiffUtilCallback()) {

    /**
     * Rows are matched by id, so a group that keeps its id but changes fields is rebound in place.
     * Contents are compared with ==, so any difference the model's equals sees causes a rebind.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<GroupedTaskModel>() {
        override fun areItemsTheSame(
            oldItem: GroupedTaskModel,
            newItem: GroupedTaskModel
        ): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: GroupedTaskModel,
            newItem: GroupedTaskModel
        ): Boolean {
            return newItem == oldItem
        }
    }

    inner class GroupedTaskViewHolder(var binding: ItemGroupedTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupedTaskModel) {
            binding.stickyHeader.visibleOrGone(item.showStickyHeader.orDefault())
            binding.stickyHeader.setupItemTitle(item.title.orDefault())
            binding.stickyHeader.setupItemAvatar(item.avatarImageUrl.orDefault(),item.avatarPlaceHolderIcon.orDefault(),item.showAvatar.orDefault())
            binding.stickyHeader.setupItemTag(item.tagTitle.orDefault(),item.showTag.orDefault())

            // A true flag shows the up chevron, and false or null shows the down one. The header
            // click instead rotates the icon, to 0 degrees on expand and to 180 on collapse.
            if (item.expanded.orDefault()) {
                binding.stickyHeader.setupLeftIcon(icon = R.drawable.chevronup_16, show = true)
            } else {
                binding.stickyHeader.setupLeftIcon(
                    icon = R.drawable.chevrondown_16, show = true
                )
            }

            // A new TaskAdapter is made on each bind, so a recycled row never keeps the previous
            // group's tasks. Its lambdas read subTaskCallback and callback at tap time, so later
            // assignments take effect and a null callback makes the tap do nothing.
            val adapter = TaskAdapter(
                calendarType = calendarType,
                subTaskCallback = { subTaskCallback?.invoke(it) },
                callback = { callback?.invoke(it) }
            )

            // If no lifecycle owner is found on attach, nothing is submitted and the nested list
            // stays empty. A null tasksList is submitted as an empty list.
            binding.tasksRV.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(this.context)
                isNestedScrollingEnabled = false
                // The group's tasks go to the paging list once it is attached to the page.
                doOnAttach { list -> list.findViewTreeLifecycleOwner()?.let { adapter.submitData(it.lifecycle, PagingData.from(item.tasksList.orEmpty())) } }
            }

            // Toggles the expanded state and animates the task list and header icon accordingly
            binding.stickyHeader.setOnClickListener {
                // The position is NO_POSITION during removal or before layout, and getItem would
                // fail for it, so the tap is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The flag is changed on the model held in the current list, with no new list
                // submitted, so a later rebind of that object shows the new state.
                getItem(bindingAdapterPosition).expanded =
                    !getItem(bindingAdapterPosition).expanded.orDefault()

                if (getItem(bindingAdapterPosition).expanded.orDefault()) {
                    binding.tasksRV.expand(duration = 250)
                    binding.stickyHeader.leftIcon?.rotate(
                        degree = 0f,
                        duration = 250L,
                    )
                } else {
                    binding.tasksRV.collapse(duration = 250)
                    binding.stickyHeader.leftIcon?.rotate(
                        degree = 180f,
                        duration = 250L,
                    )
                }
            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupedTaskViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemGroupedTaskBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return GroupedTaskViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: GroupedTaskViewHolder,
        position: Int
    ) {
        val item: GroupedTaskModel = getItem(position)
        holder.bind(item)
    }
}
