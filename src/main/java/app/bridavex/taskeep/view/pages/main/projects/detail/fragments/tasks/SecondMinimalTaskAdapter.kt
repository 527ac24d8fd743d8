/*
 * Shows a paged list of tasks. Each row has a status icon, an optional number, a title and a
 * sub-task badge, and each tap is forwarded to an optional callback. PagingDataAdapter supplies
 * the items and uses DiffCallback to decide which rows changed. onCreateViewHolder inflates a row,
 * and onBindViewHolder passes each loaded item to SecondMinimalTaskViewHolder.bind, which fills
 * the views and sets the click listeners. subTaskCallback, toggleDoneCallback and callback are
 * mutable properties that are read when a click happens, so they can be set or replaced after the
 * adapter is created.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemSecondMinimalTaskBinding
import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible

class SecondMinimalTaskAdapter(
    var showProjectItem: Boolean = true,
    var subTaskCallback: ((TaskModel) -> Unit)? = null,
    var callback: ((TaskModel) -> Unit)? = null,
    var toggleDoneCallback: ((Int, TaskModel) -> Unit)? = null,
    var projectCallback: ((TaskModel) -> Unit)? = null
) :
    PagingDataAdapter<TaskModel, SecondMinimalTaskAdapter.SecondMinimalTaskViewHolder>(
        DiffCallback()
    ) {
    /**
     * Rows are matched by id, so a task whose fields change keeps its row and is rebound in place.
     * Contents are compared with TaskModel's equals, and any difference it reports triggers a
     * rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<TaskModel>() {
        override fun areItemsTheSame(oldItem: TaskModel, newItem: TaskModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TaskModel, newItem: TaskModel): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SecondMinimalTaskViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself. Passing parent
        // still lets the root's layout params be resolved against the list.
        val binding = ItemSecondMinimalTaskBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SecondMinimalTaskViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SecondMinimalTaskViewHolder,
        position: Int
    ) {
        // getItem returns null for a position whose data is not loaded yet, and nothing is bound
        // for it. Calling getItem also tells the pager which position is being accessed, which can
        // trigger loading of the next page.
        getItem(position)?.let {
            val model = getItem(position)!!

            holder.bind(model)
        }
    }

    /**
     * Declared inner so the click listeners can call the adapter's getItem and read its current
     * callback properties.
     */
    inner class SecondMinimalTaskViewHolder(var binding: ItemSecondMinimalTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TaskModel) {
            item.run {

                binding.run {
                    // While a toggle request is pending, a loading view takes the place of the
                    // check icon. The click handler below also refuses a new toggle while the item
                    // at that position has this flag set.
                    if (showToggleDoneLoading.orFalse()) {
                        checkIconImage.gone()
                        loadingDoneView.visible()
                    } else {
                        checkIconImage.visible()
                        loadingDoneView.gone()
                    }
                    when {
                        // The branches are checked in order: archived first, then prerequisite,
                        // then status. For example, an archived task whose status type is 300
                        // shows the archive icon at full opacity, not the done check.
                        isArchived.orFalse() -> {
                            checkIconImage.setImageResource(R.drawable.archive_16)
                            checkIconImage.setColorFilter(
                                ContextCompat.getColor(
                                    parent.context,
                                    R.color.icon_tertiary
                                )
                            )
                            detailParent.alpha = 1f
                        }

                        isHavePrerequisite.orFalse() -> {
                            checkIconImage.setImageResource(R.drawable.clock_16)
                            checkIconImage.setColorFilter(
                                ContextCompat.getColor(
                                    parent.context,
                                    R.color.icon_tertiary
                                )
                            )
                            detailParent.alpha = 1f
                        }

                        else -> {
                            // Only status type 300 gets the filled success icon and halves the
                            // row's opacity. Every other type, including a missing status, shows
                            // the empty circle at full opacity.
                            when (status?.type.orDefault()) {
                                // 300: done status
                                300 -> {
                                    checkIconImage.setImageResource(R.drawable.circlecheckfilled_16)
                                    checkIconImage.setColorFilter(
                                        ContextCompat.getColor(
                                            parent.context,
                                            R.color.icon_success
                                        )
                                    )
                                    detailParent.alpha = .5f
                                }

                                else -> {
                                    checkIconImage.setImageResource(R.drawable.circle_16)
                                    checkIconImage.setColorFilter(
                                        ContextCompat.getColor(
                                            parent.context,
                                            R.color.icon_tertiary
                                        )
                                    )
                                    detailParent.alpha = 1f
                                }
                            }
                        }
                    }

                    // The number is shown with a leading '#', so "12" is displayed as "#12". An
                    // empty or null number hides the whole number container instead of showing a
                    // bare '#'.
                    if (number.isEmptyOrNull())
                        taskNumberParent.gone()
                    else {
                        taskNumberParent.visible()
                        taskNumberText.text = "#${number.orDefault()}"
                    }
                    taskTitleText.text = title.orDefault()
                    // The badge appears only for a positive count. A count of 0 hides it, which
                    // also makes its click listener unreachable for that row.
                    if (subTasksCount.orDefault() > 0) {
                        subTasksTag.visible()
                        subTasksTag.setBadgeTitle(subTasksCount.orDefault().toString())
                    } else
                        subTasksTag.gone()

                    // Listeners are set on every bind, replacing the ones from the previous item
                    // this holder showed. They look the item up again by bindingAdapterPosition at
                    // click time, so the callback gets the item currently at that position, and a
                    // click is ignored when the row has no position or no item is loaded there.
                    subTasksTag.setOnClickListener { view ->
                        if (subTaskCallback != null && this@SecondMinimalTaskViewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(this@SecondMinimalTaskViewHolder.bindingAdapterPosition) != null)
                            subTaskCallback?.invoke(getItem(this@SecondMinimalTaskViewHolder.bindingAdapterPosition)!!)
                    }

                    // The archived and prerequisite checks use the flags of the item captured at
                    // bind time, and show a message instead of toggling. The toggle callback,
                    // however, receives the item read again by bindingAdapterPosition, together
                    // with that position so the caller can find the row to update.
                    checkTaskParent.setOnClickListener { view ->
                        when {
                            isArchived.orFalse() -> {
                                view.showSnackBarComponent(binding.parent.context.getString(R.string.str_archived_task_could_not_change))
                            }

                            isHavePrerequisite.orFalse() -> {
                                view.showSnackBarComponent(binding.parent.context.getString(R.string.str_task_have_prerequisite))
                            }

                            else -> {
                                if (toggleDoneCallback != null && this@SecondMinimalTaskViewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(this@SecondMinimalTaskViewHolder.bindingAdapterPosition) != null && getItem(this@SecondMinimalTaskViewHolder.bindingAdapterPosition)?.showToggleDoneLoading.orFalse()
                                        .not()
                                )
                                    toggleDoneCallback?.invoke(
                                        this@SecondMinimalTaskViewHolder.bindingAdapterPosition,
                                        getItem(this@SecondMinimalTaskViewHolder.bindingAdapterPosition)!!
                                    )
                            }
                        }
                    }

                    // A tap anywhere else on the row opens the task through callback, using the
                    // same position and loaded-item guards as the other listeners.
                    parent.setOnClickListener { view ->
                        if (callback != null && this@SecondMinimalTaskViewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(this@SecondMinimalTaskViewHolder.bindingAdapterPosition) != null)
                            callback?.invoke(getItem(this@SecondMinimalTaskViewHolder.bindingAdapterPosition)!!)
                    }

                    // Forces pending data-binding updates to run now, so the row has its final
                    // content before RecyclerView measures and draws it, instead of waiting for
                    // the next frame.
                    binding.executePendingBindings()
                }
            }
        }
    }
}
