/*
 * Shows a paged list of sub-tasks as compact rows, each with a check icon, a title and a divider.
 * onBindViewHolder binds only non-null items. bind sets each row's look from the item's status and
 * position, then wires two taps: the row passes the item to callback, and the check area passes
 * the position and item to toggleDoneCallback. Both taps re-read the item at the holder's current
 * position when clicked, rather than using the item given to bind.
 */
package app.bridavex.taskeep.view.pages.main.tasks.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemSubTaskMinimalBinding
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible

class SubTaskMinimalAdapter(
    var callback: ((item: TaskModel) -> Unit)? = null,
    var toggleDoneCallback: ((index: Int, item: TaskModel) -> Unit)? = null,
) : PagingDataAdapter<TaskModel, SubTaskMinimalAdapter.SubTaskMinimalViewHolder>(
    DiffUtilCallback()
) {


    class DiffUtilCallback : DiffUtil.ItemCallback<TaskModel>() {
        override fun areItemsTheSame(
            oldItem: TaskModel,
            newItem: TaskModel
        ): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: TaskModel,
            newItem: TaskModel
        ): Boolean {
            return newItem == oldItem
        }
    }

    inner class SubTaskMinimalViewHolder(var binding: ItemSubTaskMinimalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TaskModel) {
            // Status type 300 is shown as a completed task
            if (item.status?.type == 300) {
                binding.checkIconImage.setImageResource(R.drawable.circlecheckfilled_16)
                binding.checkIconImage.setColorFilter(
                    ContextCompat.getColor(
                        binding.parent.context, R.color.icon_success
                    )
                )
                binding.detailParent.alpha = 0.5F
            } else {
                // Every other status, including a null status, gets the empty circle tinted
                // tertiary at full opacity. This also resets a recycled row that was last bound as
                // done.
                binding.checkIconImage.setImageResource(R.drawable.circle_16)
                binding.checkIconImage.setColorFilter(
                    ContextCompat.getColor(
                        binding.parent.context, R.color.icon_tertiary
                    )
                )
                binding.detailParent.alpha = 1f
            }

            binding.titleText.text = item.title.orDefault()

            // The last row hides its divider but keeps its space, since invisible is used. With
            // itemCount 3, the row at position 2 hides it and rows 0 and 1 show it.
            if (bindingAdapterPosition == itemCount - 1) {
                binding.dividerComponent.invisible()
            } else {
                binding.dividerComponent.visible()
            }

            binding.parent.setOnClickListener {
                if (this@SubTaskMinimalAdapter.callback != null && bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null) {
                    this@SubTaskMinimalAdapter.callback?.invoke(
                        getItem(bindingAdapterPosition)!!
                    )
                }
            }

            binding.checkTaskParent.setOnClickListener {
                // Taps are dropped while the item's showToggleDoneLoading is true, and a null flag
                // counts as false. The index passed is the holder's position at tap time, not at
                // bind time.
                if (this@SubTaskMinimalAdapter.toggleDoneCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(
                        bindingAdapterPosition
                    ) != null && !getItem(bindingAdapterPosition)?.showToggleDoneLoading.orFalse()
                ) {
                    this@SubTaskMinimalAdapter.toggleDoneCallback?.invoke(
                        bindingAdapterPosition,
                        getItem(bindingAdapterPosition)!!
                    )
                }
            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubTaskMinimalViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSubTaskMinimalBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return SubTaskMinimalViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SubTaskMinimalViewHolder,
        position: Int
    ) {
        // A null item at this position, as PagingDataAdapter may return for a placeholder not yet
        // loaded, is not bound.
        if (getItem(position) != null) {
            val item: TaskModel = getItem(position)!!
            holder.bind(item)
        }
    }
}
